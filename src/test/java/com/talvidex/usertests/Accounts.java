package com.talvidex.usertests;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.common.Constants;
import com.talvidex.lib_user.model.ParamPhoneLoginModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.utils.AppConfigUtils;
import com.talvidex.lib_user.utils.CommonUtils;

import org.robolectric.shadows.ShadowToast;

/** Accounts set up through the app's own ApiService, stored the way LoginPhoneActivity stores a login. */
final class Accounts {
    static final String PASSWORD = "Abcdef1!";

    private Accounts() {
    }

    static BaseResponse<UserModel> phoneLogin(String phone, String password) {
        return RequestNet.getApiUrl().requestLoginPhone(param(phone, password)).blockingFirst();
    }

    static void register(String phone) {
        assertEquals(200, RequestNet.getApiUrl().requestRegisterPhone(param(phone, PASSWORD)).blockingFirst().getReturnCode());
    }

    /** Registers the phone and signs it in. */
    static UserModel login(String phone) {
        register(phone);
        UserModel user = phoneLogin(phone, PASSWORD).getResult();
        AppInfo.userInfo = user;
        CommonUtils.setBaseData(user);
        return user;
    }

    /** The remote config, cached as the splash screen caches it. */
    static void config() {
        AppConfigUtils.INSTANCE.initConfig(RequestNet.getApiUrl()
                .requestAppConfig(AppInfo.packageName, Constants.APP_CHANNEL, CommonUtils.getVersionName()).blockingFirst().getResult());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills a phone/password form (login or register screen). */
    static void fill(Activity a, String phone, String password) {
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, password);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static ParamPhoneLoginModel param(String phone, String password) {
        ParamPhoneLoginModel p = new ParamPhoneLoginModel();
        p.setPhone(phone);
        p.setPassword(password);
        return p;
    }
}
