package com.talvidex.lib_user.viewmodel

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.talvidex.lib_user.activity.BaseActivity

/**
 * Activity with a BaseViewModel2 and a view binding, both made by the subclass; its loading and
 * finish requests are followed here. initView runs once both exist and the content is set.
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : BaseActivity() {
    protected lateinit var model: VM
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        model.loadingViewData.observe(this) {
            if (it.status == 1001) showLoadingDialog() else hideLoadingDialog()
        }
        model.finishActivityData.observe(this) { finish() }
        initView()
    }

    protected abstract fun createViewModel(): VM
    protected abstract fun createViewBinding(): VB
    protected abstract fun initView()
}
