/*
 * Sends WeChat login responses to WXEntryActivity and records what it posts on the WX_LOGIN_CODE
 * bus. An allowed code must log the user in on the server and post login_success. A denied code
 * must post login_failed and leave the user logged out.
 */
package com.talvidex.viptests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.viptests.Vip.*;
import static org.junit.Assert.*;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrelor.sumtestinfo.wxapi.WXEntryActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** WeChat's login response, handed on by WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WechatEntryTest {
    private final List<String> posted = new ArrayList<>();
    /**
     * Collects every posted value; it is removed in tearDown so that observers from earlier tests
     * don't pile up on the shared bus.
     */
    private final Observer<String> observer = posted::add;

    @Before
    public void setUp() throws Exception {
        fresh();
        // observeForever needs no lifecycle owner, so posts arrive without an activity.
        LiveEventBus.get("WX_LOGIN_CODE", String.class).observeForever(observer);
    }

    @After
    public void tearDown() {
        LiveEventBus.get("WX_LOGIN_CODE", String.class).removeObserver(observer);
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        return resp;
    }

    @Test
    public void authCodeLogsInOnServer() {
        WXEntryActivity entry = start(wechatResult(WXEntryActivity.class, auth(BaseResp.ErrCode.ERR_OK, "code4711")));
        // The login runs asynchronously, so the test waits for the first post before checking the
        // list.
        waitUntil("login result", () -> !posted.isEmpty());
        assertEquals(List.of("login_success"), posted);
        assertTrue(entry.isFinishing());
        assertTrue(AppInfo.isLogin());
        assertEquals(AppInfo.userInfo.getUuid(), SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        assertTrue(AppInfo.userInfo.getNickname(), AppInfo.userInfo.getNickname().endsWith("4711"));
        // A fresh WeChat login gets type 2 on the server, the same type the unpaid Alipay test
        // keeps.
        assertEquals(2, serverType(AppInfo.userInfo.getUuid()));
    }

    @Test
    public void deniedAuthPostsFailure() {
        start(wechatResult(WXEntryActivity.class, auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null)));
        waitUntil("login result", () -> !posted.isEmpty());
        assertEquals(List.of("login_failed"), posted);
        assertFalse(AppInfo.isLogin());
    }
}
