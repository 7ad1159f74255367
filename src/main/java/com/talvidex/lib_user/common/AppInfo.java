/*
 * Process-wide static state of the user module: app keys, package name, filing number, cached user
 * and debug flag, plus the two network calls that fill parts of it. Login status is read from
 * SpUtils on each call. VIP status combines that check with userInfo, or with the user cached by
 * UserInfoUtil while userInfo is null. Both requests run through RxHelper.observableIO2Main and
 * report to their callbacks. On success requestUserInfo replaces userInfo and requestAppConfig
 * sets remarkNumber. packageName must be set before either request, since both send it.
 */
package com.talvidex.lib_user.common;

import android.text.TextUtils;

import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.net.SimpleObserver;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.lib_user.utils.UserInfoUtil;

/**
 * Session state and keys of the app, plus the user-info and remote-config requests.
 */
public class AppInfo {
    public static String UMENG_KEY;
    public static String WECHAT_APP_ID;
    public static String packageName;
    // ICP filing number, from the remote config's appConfig.icp
    public static String remarkNumber;
    public static UserModel userInfo;
    public static boolean debug;

    public static boolean isLogin() {
        // A null or empty stored user id means logged out.
        return !TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
    }

    /**
     * type 1 = yearly VIP, 3 = lifetime VIP, 2 = ordinary user. Before this launch's refresh the
     * cached user is used.
     */
    public static boolean isVip() {
        if (!isLogin()) {
            return false;
        }
        UserModel user = userInfo != null ? userInfo : UserInfoUtil.getUserInfo();
        // For example, a cached user of type 2 gives false, and a missing user gives false even
        // when logged in.
        return user != null && (user.getType() == 1 || user.getType() == 3);
    }

    public static void logout() {
        CommonUtils.cleanBaseData();
    }

    /**
     * Refreshes userInfo from the server; callback may be null.
     */
    public static void requestUserInfo(LoginCallback callback) {
        ParamBaseModel param = new ParamBaseModel();
        // The request is keyed by the stored user id, and the device type and model are fixed
        // strings.
        param.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        param.setAppName(packageName);
        param.setDeviceType("PHONE");
        param.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestUserInfo(param)
                .compose(RxHelper.observableIO2Main(MyApplication.getInstance()))
                .subscribe(new SimpleObserver<UserModel>() {
                    @Override
                    public void onSuccess(UserModel data) {
                        userInfo = data;
                        if (callback != null) {
                            callback.success(data);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (callback != null) {
                            callback.failed(errorMsg);
                        }
                    }

                    @Override
                    public void onLogin() {
                        // An expired-login signal reaches the callback as an ordinary failure.
                        onFailure("登录已过期");
                    }
                });
    }

    public static void requestAppConfig(AppConfigCallback callback) {
        RequestNet.getApiUrl().requestAppConfig(packageName, Constants.APP_CHANNEL, CommonUtils.getVersionName())
                .compose(RxHelper.observableIO2Main(MyApplication.getInstance()))
                .subscribe(new SimpleObserver<AppConfigModel>() {
                    @Override
                    public void onSuccess(AppConfigModel data) {
                        // A null body is routed to onFailure so the callback hears failed instead
                        // of success.
                        if (data == null) {
                            onFailure("config is empty");
                            return;
                        }
                        // remarkNumber is overwritten only when the body carries an appConfig, and
                        // otherwise keeps its earlier value.
                        if (data.getAppConfig() != null) {
                            remarkNumber = data.getAppConfig().icp;
                        }
                        // callback is called without a null check here, so it must be non-null.
                        callback.success(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.failed(errorMsg);
                    }
                });
    }

    public interface LoginCallback {
        void success(UserModel model);

        void failed(String errorMsg);
    }

    public interface AppConfigCallback {
        void success(AppConfigModel appConfig);

        void failed(String errorMsg);
    }
}
