/*
 * Lighter RxJava observer for BaseResponse replies, with no dialog or toasts. Return code 200
 * passes result to onSuccess, 301 calls the overridable onLogin, and any other code passes
 * errorMsg to onFailure. onError calls onFailure with null, so subclasses must accept a null
 * message.
 */
package com.talvidex.lib_user.net;

import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<BaseResponse<T>> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (CommonUtils.getNetWorkState() == -1) {
            LogUtils.e("network none");
            if (d.isDisposed()) {
                d.dispose();
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (200 == response.getReturnCode()) {
            onSuccess(response.getResult());
        } else if (301 == response.getReturnCode()) {
            onLogin();
        } else {
            LogUtils.e(response.getErrorMsg());
            onFailure(response.getErrorMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure(null);
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Empty by default, so a 301 reply does nothing unless a subclass overrides this; onFailure is
     * not called for it.
     */
    public void onLogin() {

    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String errorMsg);

}
