/*
 * Adds a model to the fragment base by replacing onCreateView without calling the base version:
 * the binding and then the model are created before initView runs, so initView can use both.
 */
package com.talvidex.user.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talvidex.user.base.model.BaseViewModel

abstract class BaseModelFragment<M: BaseViewModel, B: ViewBinding> : BaseFragment<B>() {
    protected lateinit var model: M

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createViewBinding()
        model = createViewModel()
        initView()
        return binding.root
    }

    protected abstract fun createViewModel(): M
}
