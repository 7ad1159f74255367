/*
 * RxJava observer base that unwraps BaseResponse replies, shows an optional progress dialog,
 * toasts errors and hands outcomes to subclasses via onSuccess and onFailure. onSubscribe stores
 * the Disposable and opens the dialog only when CommonUtils reports a network state other than -1.
 * onNext routes on returnCode, and onError and onComplete close the dialog through hidDialog.
 */
package com.talvidex.lib_user.net;

import android.content.Context;
import android.text.TextUtils;

import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.LogUtils;
import com.talvidex.lib_user.views.CustomProgressDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {


    private final Context mContext;
    private final boolean mShowDialog;
    private final boolean mShowInnerErrorToast;
    private Disposable disposable;
    private CustomProgressDialog dialog;

    public MyObserver(Context context) {
        this(context, false);
    }

    public MyObserver(Context context, Boolean showDialog) {
        this(context, showDialog, true);
    }

    /**
     * showDialog and showInnerErrorToast are boxed Booleans unboxed into final fields, so passing
     * null throws NullPointerException here. The two shorter constructors default them to false
     * and true.
     */
    public MyObserver(Context context, Boolean showDialog, Boolean showInnerErrorToast) {
        this.mContext = context;
        this.mShowDialog = showDialog;
        this.mShowInnerErrorToast = showInnerErrorToast;
    }


    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (CommonUtils.getNetWorkState() == -1) {
            LogUtils.e("network none");
            if (d.isDisposed()) {
                d.dispose();
            }
        } else {
            // The null check keeps a second subscription on the same instance from opening another
            // dialog over one already showing.
            if (dialog == null && mShowDialog) {
                dialog = new CustomProgressDialog(mContext);
                dialog.setMessage("加载中...");
                dialog.show();
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getReturnCode() == 200) {
            onSuccess(response.getResult());
        } else {

            // A non-empty server errorMsg is toasted even when showInnerErrorToast is false. The
            // flag only gates the generic fallback toast shown when the message is null or empty.
            if (TextUtils.isEmpty(response.getErrorMsg())) {
                if (mShowInnerErrorToast) {
                    ToastUtils.show("网络异常");
                }
            }else {
                ToastUtils.show(response.getErrorMsg());
            }
            LogUtils.e(response.getErrorMsg());
            //登录过期
            if (100002 == response.getReturnCode()) {
                // Return code 100002 calls cleanBaseData and goLoginActivity before onFailure runs
                // below, so subclasses receive the failure after that redirect.
                CommonUtils.cleanBaseData();
                CommonUtils.goLoginActivity();
            }
            // throwable is null for server rejections and response is null for onError, so
            // subclasses can tell the two apart by which argument is set. The dialog stays up
            // until onComplete or onError calls hidDialog.
            onFailure(null, response);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (CommonUtils.getNetWorkState() == -1 && mShowInnerErrorToast) {
            if (CommonUtils.getNetWorkState() != -1) {
                ToastUtils.show("网络连接错误");
            } else
                ToastUtils.show("请检查你的网络连接");
            onFailure(e, null);

        } else {

            if (e != null && e.getMessage() != null) {
                if (mShowInnerErrorToast) {
                    if (CommonUtils.getNetWorkState() != -1) {
                        ToastUtils.show(e.getMessage());
                    } else
                        ToastUtils.show("请检查你的网络连接");
                }

            }
            onFailure(e, null);

            if (disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        hidDialog();
    }

    @Override
    public void onComplete() {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
        hidDialog();
    }

    private void hidDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public abstract void onSuccess(T data);

    // 用于为子类提供错误信息
    public abstract void onFailure(Throwable throwable, BaseResponse<T> response);
}
