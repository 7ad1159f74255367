package com.talvidex.viptests;

import static com.talvidex.testsupport.Ui.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvidex.lib_ad.ad.csj.AdConfigCsj;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.utils.AppConfigUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.shadows.ShadowLog;

/** Accounts, remote config and WeChat result intents for the VIP, gate and ad tests. */
final class Vip {
    private Vip() {
    }

    /** Caches the config as the splash screen does. */
    static AppConfigModel cache(AppConfigModel config) {
        AppConfigUtils.INSTANCE.initConfig(config);
        return config;
    }

    /** The ad config built from the remote config as SplashActivity builds it, with the given interval. */
    static AdConfigCsj adConfig(AppConfigModel config, int interval) {
        AppConfigModel.AdConfig c = config.getAdConfig();
        AdConfigCsj ad = new AdConfigCsj();
        ad.setAppId(c.getAppId());
        ad.setSplashId(c.getSplashId());
        ad.setBannerId(c.getBannerId());
        ad.setScreenId(c.getOpenScreenId());
        ad.setInfoId(c.getInfomationId());
        ad.setAwardId(c.getRewardId());
        ad.setAdInterval(interval);
        return ad;
    }

    static int serverType(String uuid) {
        com.talvidex.lib_user.model.ParamBaseModel p = new com.talvidex.lib_user.model.ParamBaseModel();
        p.setUuid(uuid);
        return RequestNet.getApiUrl().requestUserInfo(p).blockingFirst().getResult().getType();
    }

    /** The intent WeChat sends back to the app's entry activity: the response bundle plus the SDK's message extras. */
    static Intent wechatResult(Class<?> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + AppInfo.WECHAT_APP_ID;
        String wechat = "com.tencent.mm";
        return new Intent(app(), entry).putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, wechat)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, wechat));
    }

    static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg != null && item.msg.contains(part)) return true;
        return false;
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }
}
