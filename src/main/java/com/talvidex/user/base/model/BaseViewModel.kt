package com.talvidex.user.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coroutines run on Dispatchers.IO. SupervisorJob keeps one failing child from cancelling the
 * others. Clearing the ViewModel cancels them.
 */
open class BaseViewModel : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    val noAuth = MutableLiveData<Boolean>()
    @JvmField
    val finishActivityData = MutableLiveData<Int>()

    protected fun finishActivity() {
        // postValue may be called from the IO threads this scope uses.
        finishActivityData.postValue(0)
    }

    override fun onCleared() = cancel()
}
