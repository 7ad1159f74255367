/*
 * Fragment counterpart of the activity base: onCreateView builds the subclass's binding, runs
 * initView and returns the binding's root as the fragment's view. The inflater and container are
 * left unused, so createViewBinding alone decides how the layout is inflated.
 */
package com.talvidex.user.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.widget.LoadingView

abstract class BaseFragment<B: ViewBinding> : Fragment() {
    private var loadingDialog: Dialog? = null
    protected lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createViewBinding()
        initView()
        return binding.root
    }

    protected abstract fun createViewBinding(): B
    protected abstract fun initView()

    protected open fun showLoading() {
        if(loadingDialog==null) {
            // requireContext throws if the fragment is not attached, so showLoading must be called
            // while it is.
            loadingDialog = Dialog(requireContext())
            loadingDialog!!.setContentView(LoadingView(requireContext()))
        }
        loadingDialog!!.show()
    }

    protected open fun hideLoading() {
        if (loadingDialog!=null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }
}
