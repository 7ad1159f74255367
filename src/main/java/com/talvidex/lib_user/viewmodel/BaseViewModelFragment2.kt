/*
 * Base fragment that ties a subclass-made view model's loading state to a lazily created progress
 * dialog.
 */
package com.talvidex.lib_user.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talvidex.lib_user.fragment.BaseFragment
import com.talvidex.lib_user.views.CustomProgressDialog

/**
 * Fragment with a BaseViewModel2 and a view binding, both made by the subclass with each new view;
 * initView and then initData run once the view exists.
 */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : BaseFragment() {
    protected lateinit var model: VM
    protected lateinit var binding: VB
    /**
     * Built on the first loading request and reused by later ones rather than creating another
     * dialog.
     */
    private var loadingDialog: CustomProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both are created here rather than in onCreate, so a recreated view gets a fresh binding
        // whose root becomes the fragment's view.
        binding = createViewBinding()
        model = createViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        model.loadingViewData.observe(viewLifecycleOwner) {
            if (it.status == 1001) {
                if (loadingDialog == null) loadingDialog = CustomProgressDialog(requireContext())
                loadingDialog!!.show()
            } else {
                // If no dialog was ever shown, a hide request does nothing.
                loadingDialog?.dismiss()
            }
        }
        // initView runs before initData, so data code may use views prepared there.
        initView(view)
        initData()
    }

    protected abstract fun createViewModel(): VM
    protected abstract fun createViewBinding(): VB
    protected abstract fun initView(view: View)
    protected abstract fun initData()
}
