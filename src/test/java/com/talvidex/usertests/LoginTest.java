/*
 * Drives the login chooser, phone login and phone register screens through their taps and checks
 * the toasts, intents and stored login state they produce. Each test starts from fresh(); accounts
 * are created on the test server through register() or login() when a case needs one. Validation
 * is tested with tables of inputs whose rows each fail at a later check, ending with the privacy
 * tick still unset.
 */
package com.talvidex.usertests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.usertests.Forms.*;
import static org.junit.Assert.*;


import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.main.MainActivity;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.LoginPhoneActivity;
import com.talvidex.user.RegisterPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login screen, phone login, phone register. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() {
        fresh();
    }

    @Test
    public void loginScreenOffersWechatAndPhone() {
        LoginActivity login = start(LoginActivity.class);
        assertTrue(screen(login).contains(login.getString(R.string.app_name)));
        // WeChat is not installed here: the screen says so, with or without the privacy tick
        click(login.getWindow().getDecorView(), R.id.ll_wechat);
        // Tapped once without and once with the tick: both taps give the same toast.
        assertEquals("请先安装微信", toast());
        click(login.getWindow().getDecorView(), R.id.ll_select);
        click(login.getWindow().getDecorView(), R.id.ll_wechat);
        assertEquals("请先安装微信", toast());
        // Neither tap queued an activity.
        assertNull(nextStarted());

        click(login.getWindow().getDecorView(), R.id.tv_user_agreement);
        // Taking this intent off the queue leaves only the phone row's intent for the next check.
        assertEquals("1", nextStarted().getStringExtra(WebActivity.WEB_TYPE));
        click(login.getWindow().getDecorView(), R.id.ll_phone);
        assertEquals(LoginPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedInUserIsSentBackFromLogin() {
        String uuid = login("13900000001").getUuid();
        // Logged in but with the in-memory user dropped, so the screen has to fetch the user
        // again.
        AppInfo.userInfo = null;
        LoginActivity login = start(LoginActivity.class);
        assertEquals("您已登录", toast());
        // The screen finishes only once the refetch has completed.
        waitUntil("user refreshed", () -> login.isFinishing());
        assertEquals(uuid, AppInfo.userInfo.getUuid());
    }

    @Test
    public void phoneLoginStoresUserAndGoesToMain() {
        // The account exists on the server before the form is filled.
        register("13800000001");
        LoginPhoneActivity a = start(LoginPhoneActivity.class);
        fill(a, "13800000001", PASSWORD);
        click(a.getWindow().getDecorView(), R.id.ll_select);
        click(a.getWindow().getDecorView(), R.id.tv_login_phone);
        waitStarted(MainActivity.class);
        assertTrue(a.isFinishing());
        assertTrue(AppInfo.isLogin());
        // The uuid is also persisted under the stored user id key.
        assertEquals(AppInfo.userInfo.getUuid(), SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        assertEquals("13800000001", AppInfo.userInfo.getUsername());
    }

    @Test
    public void phoneLoginRejectsBadInputAndWrongPassword() {
        register("13800000002");
        LoginPhoneActivity a = start(LoginPhoneActivity.class);
        // Each row is phone, password and expected toast; each row passes the checks that failed
        // before it. 12800000002 has 11 digits but is refused for its format, and the last valid
        // row fails only because the tick was never set.
        String[][] cases = {
                {"", PASSWORD, "请输入手机号"},
                {"12800000002", PASSWORD, "请输入正确的手机号"},
                {"13800000002", "", "请输入密码"},
                {"13800000002", PASSWORD, "请勾选同意用户与隐私协议"},
        };
        for (String[] c : cases) {
            fill(a, c[0], c[1]);
            click(a.getWindow().getDecorView(), R.id.tv_login_phone);
            // The message names the row's phone and password so a failing row can be found.
            assertEquals(c[0] + "/" + c[1], c[2], toast());
        }
        // Ticked once here; the tick stays set for the wrong-password attempt.
        click(a.getWindow().getDecorView(), R.id.ll_select);
        fill(a, "13800000002", "Wrong-pass1");
        click(a.getWindow().getDecorView(), R.id.tv_login_phone);
        // Wrong password is judged by the server, so the toast is polled for.
        waitUntil("login failure", () -> "登录失败".equals(toast()));
        assertFalse(AppInfo.isLogin());
        // A failed login leaves the screen open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerCreatesAccountOnServer() {
        LoginPhoneActivity loginPhone = start(LoginPhoneActivity.class);
        // The title bar's right button asks for the register screen; its intent is replayed as a
        // real activity.
        click(loginPhone.getWindow().getDecorView(), R.id.tv_right);
        RegisterPhoneActivity a = start(waitStarted(RegisterPhoneActivity.class));
        fill(a, "13700000001", PASSWORD);
        type(a, R.id.et_password_again, PASSWORD);
        click(a.getWindow().getDecorView(), R.id.ll_select);
        click(a.getWindow().getDecorView(), R.id.tv_register);
        // The screen finishes after the server accepts, and then shows the success toast.
        waitUntil("registered", a::isFinishing);
        assertEquals("注册成功，请登录", toast());
        // The new account logs in with return code 200.
        assertEquals(200, phoneLogin("13700000001", PASSWORD).getReturnCode());
    }

    @Test
    public void registerChecksPhonePasswordConfirmationAndTick() {
        register("13700000002");
        RegisterPhoneActivity a = start(RegisterPhoneActivity.class);
        // Rows fix one problem at a time in the order the screen checks them: phone, format (10
        // digits), empty password, length (Ab1! is 4 of 8), lowercase, uppercase, digit, special
        // character, empty confirmation, mismatch, tick.
        String[][] cases = {
                {"", PASSWORD, PASSWORD, "请输入手机号"},
                {"1370000000", PASSWORD, PASSWORD, "请输入正确的手机号"},
                {"13700000003", "", "", "请输入密码"},
                {"13700000003", "Ab1!", "Ab1!", "密码长度至少为8个字符"},
                {"13700000003", "ABCDEF1!", "ABCDEF1!", "至少包含一个小写字母"},
                {"13700000003", "abcdef1!", "abcdef1!", "至少包含一个大写字母"},
                {"13700000003", "Abcdefg!", "Abcdefg!", "至少包含一个数字"},
                {"13700000003", "Abcdefg1", "Abcdefg1", "至少包含一个特殊字符"},
                {"13700000003", PASSWORD, "", "请再次输入密码"},
                {"13700000003", PASSWORD, "Abcdef1?", "两次密码不一致"},
                {"13700000003", PASSWORD, PASSWORD, "请勾选同意用户与隐私协议"},
        };
        for (String[] c : cases) {
            fill(a, c[0], c[1]);
            type(a, R.id.et_password_again, c[2]);
            click(a.getWindow().getDecorView(), R.id.tv_register);
            assertEquals(c[0] + "/" + c[1] + "/" + c[2], c[3], toast());
        }
        // None of the rejected forms created the account on the server.
        assertNotEquals(200, phoneLogin("13700000003", PASSWORD).getReturnCode());
        // an already registered phone: the server's message, the screen stays
        click(a.getWindow().getDecorView(), R.id.ll_select);
        fill(a, "13700000002", PASSWORD);
        type(a, R.id.et_password_again, PASSWORD);
        click(a.getWindow().getDecorView(), R.id.tv_register);
        // A phone that is already registered is refused by the server with its own message.
        waitUntil("server refusal", () -> "该手机号已注册".equals(toast()));
        assertFalse(a.isFinishing());
    }
}
