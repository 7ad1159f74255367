/*
 * Gives ViewModels a LiveData channel for a loading indicator and another for finishing the
 * activity. It also gives them their own coroutine scope. showLoading, hideLoading and
 * finishActivity use postValue, so subclasses may call them from the IO coroutines this scope
 * runs. showToast calls ToastUtils directly instead of going through LiveData.
 */
package com.talvidex.lib_user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talvidex.lib_user.viewmodel.data.LoadingData
import com.talvidex.lib_user.viewmodel.data.ToastData
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coroutines launched here run on IO, and SupervisorJob keeps one failed child from cancelling the
 * others. Clearing the ViewModel cancels them.
 */
open class BaseViewModel2 : ViewModel(),
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    val loadingViewData = MutableLiveData<LoadingData>()

    val finishActivityData = MutableLiveData<Int>()

    var timeData = MutableLiveData<Long>()

    private var downTimeDisposable: Disposable? = null

    // Status 1001 shows the loading view, 1002 hides it
    protected var loadingData = LoadingData(1002)
    protected var toastData = ToastData("")
    var permissionCheckData = MutableLiveData<Boolean>()

    protected fun showLoading() {
        // The same LoadingData object is changed and posted again each time, so an observer that
        // kept an earlier value sees it change too.
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    protected fun showLoading(tips: String) {
        loadingData.status = 1001
        // The tips stay on the shared object after this call, so a later plain showLoading shows
        // the last tips again.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    protected fun hideLoading() {
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    protected fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    protected fun finishActivity() {
        // Observers react to the emission itself.
        finishActivityData.postValue(0)
    }

    override fun onCleared() = cancel()
}
