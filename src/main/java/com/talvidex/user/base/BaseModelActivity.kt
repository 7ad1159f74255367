package com.talvidex.user.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.talvidex.user.base.model.BaseViewModel

/**
 * createViewModel runs before super.onCreate, so it must not touch binding, which is assigned
 * there.
 */
abstract class BaseModelActivity<B: BaseViewModel, T: ViewBinding> : BaseActivity<T>() {
    protected lateinit var model: B

    override fun onCreate(savedInstanceState: Bundle?) {
        // the model must exist before initView() runs in the base onCreate
        model = createViewModel()
        super.onCreate(savedInstanceState)
    }

    protected abstract fun createViewModel(): B
}
