/*
 * Gives activities a common startup: onCreate colors the status bar, builds the subclass's view
 * binding, sets its root as content, hides the action bar and only then calls initView, so
 * subclasses may use binding there. One loading dialog is created lazily and reused across
 * showLoading and hideLoading. The package lookups return an empty string or null when the package
 * manager throws NameNotFoundException.
 */
package com.talvidex.user.base

import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.talvidex.lib_user.databinding.CommonTitleBinding
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.widget.LoadingView

abstract class BaseActivity<T: ViewBinding> : AppCompatActivity() {
    private var loadingDialog: Dialog? = null
    /**
     * Assigned in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected open lateinit var binding: T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, Color.parseColor("#333333"))

        // The binding must exist before setContentView uses its root and before initView reads it.
        binding = createViewBinding()
        setContentView(binding.root)
        supportActionBar?.hide()

        initView()
    }

    protected abstract fun createViewBinding(): T
    protected abstract fun initView()

    protected open fun setCommonTitle(commonTitle: CommonTitleBinding, title: String?) {
        commonTitle.tvCommonTitle.text = title
        commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
    }

    protected open fun showLoading() {
        // The dialog is built once and then reused, so repeated calls show the same LoadingView
        // instead of stacking new dialogs.
        if(loadingDialog==null) {
            loadingDialog = Dialog(this)
            loadingDialog!!.setContentView(LoadingView(this))
        }
        loadingDialog!!.show()
    }

    protected open fun hideLoading() {
        // Calling this before any showLoading finds the field still null and does nothing.
        if (loadingDialog!=null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    fun getVersionName(): String {
        val packageManager = packageManager
        try {
            return packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the lookup throws, so callers get an empty string rather than an
        // exception.
        return ""
    }

    fun getAppIcon(): Drawable? {
        try {
            val packageManager: PackageManager = packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun getAppName(): String? {
        try {
            val packageManager: PackageManager = packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
