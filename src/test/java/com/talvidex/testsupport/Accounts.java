package com.talvidex.testsupport;

import static org.junit.Assert.assertEquals;

import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.common.Constants;
import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.ParamPhoneLoginModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.utils.AppConfigUtils;
import com.talvidex.lib_user.utils.CommonUtils;

/** Accounts and the remote config set up through the app's own ApiService, stored the way the app stores them. */
public final class Accounts {
    public static final String PASSWORD = "Abcdef1!";

    private Accounts() {
    }

    public static BaseResponse<UserModel> phoneLogin(String phone, String password) {
        return RequestNet.getApiUrl().requestLoginPhone(param(phone, password)).blockingFirst();
    }

    public static void register(String phone) {
        assertEquals(200, RequestNet.getApiUrl().requestRegisterPhone(param(phone, PASSWORD)).blockingFirst().getReturnCode());
    }

    /** Registers the phone and signs it in, as LoginPhoneActivity stores a login. */
    public static UserModel login(String phone) {
        register(phone);
        UserModel user = phoneLogin(phone, PASSWORD).getResult();
        AppInfo.userInfo = user;
        CommonUtils.setBaseData(user);
        return user;
    }

    /** A signed-in user that the server has made a yearly VIP, refreshed from the server. */
    public static UserModel vipUser(String phone) {
        UserModel user = login(phone);
        TestServer.markVip(user.getUuid(), 1);
        ParamBaseModel b = new ParamBaseModel();
        b.setUuid(user.getUuid());
        AppInfo.userInfo = RequestNet.getApiUrl().requestUserInfo(b).blockingFirst().getResult();
        return AppInfo.userInfo;
    }

    /** The server's remote config, not yet cached. */
    public static AppConfigModel serverConfig() {
        return RequestNet.getApiUrl().requestAppConfig(AppInfo.packageName, Constants.APP_CHANNEL,
                CommonUtils.getVersionName()).blockingFirst().getResult();
    }

    /** The server's remote config, cached as the splash screen caches it. */
    public static void config() {
        AppConfigUtils.INSTANCE.initConfig(serverConfig());
    }

    private static ParamPhoneLoginModel param(String phone, String password) {
        ParamPhoneLoginModel p = new ParamPhoneLoginModel();
        p.setPhone(phone);
        p.setPassword(password);
        return p;
    }
}
