/*
 * Checks the account screen against the test server. Each test starts from fresh(), logs a phone
 * number in through the server to get its uuid, then opens UserInfoActivity and waits until the id
 * field shows that uuid before tapping. Results are read from toasts, the clipboard, the latest
 * dialog, started-activity intents and AppInfo's login state.
 */
package com.talvidex.usertests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.usertests.Forms.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.UserInfoActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.main.MainActivity;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.LoginPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My account (UserInfoActivity). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void server() {
        fresh();
    }

    private static UserInfoActivity account(String uuid) {
        UserInfoActivity a = start(UserInfoActivity.class);
        // The id field showing the uuid marks the user info as loaded; taps before that could act
        // on an empty screen.
        waitUntil("user info", () -> uuid.equals(((TextView) a.findViewById(R.id.tv_id)).getText().toString()));
        return a;
    }

    @Test
    public void accountShowsInfoCopiesIdAndLogsOut() {
        String uuid = login("13500000001").getUuid();
        UserInfoActivity a = account(uuid);
        assertEquals("13500000001", ((TextView) a.findViewById(R.id.tv_nick_name)).getText().toString());
        assertTrue(screen(a).contains("个人信息"));

        click(a.getWindow().getDecorView(), R.id.ll_copy);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy row puts exactly the uuid on the clipboard.
        assertEquals(uuid, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // bind WeChat: not bound yet, but WeChat is not installed here, so nothing opens
        click(a.getWindow().getDecorView(), R.id.ll_wechat);
        assertNull(nextStarted());

        click(a.getWindow().getDecorView(), R.id.tv_logout);
        // The logout tap shows a confirmation; cancelling closes it and keeps the session.
        Dialog confirm = latestDialog();
        click(confirm.getWindow().getDecorView(), R.id.tv_cancel);
        assertFalse(confirm.isShowing());
        assertTrue(AppInfo.isLogin());
        click(a.getWindow().getDecorView(), R.id.tv_logout);
        click(latestDialog().getWindow().getDecorView(), R.id.tv_confirm);
        // Confirming logout sends the app to the main screen, and only then is login state
        // checked.
        waitStarted(MainActivity.class);
        assertFalse(AppInfo.isLogin());
        assertNull(AppInfo.userInfo);
        // only signed out: the account still exists
        assertEquals(200, phoneLogin("13500000001", PASSWORD).getReturnCode());
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() {
        String uuid = login("13500000002").getUuid();
        UserInfoActivity a = account(uuid);
        click(a.getWindow().getDecorView(), R.id.tv_write_off);
        // The same id names the row and the dialog's confirm button; the second tap, inside the
        // dialog, confirms the deletion.
        click(latestDialog().getWindow().getDecorView(), R.id.tv_write_off);
        waitStarted(LoginActivity.class);
        assertFalse(AppInfo.isLogin());
        // After deletion the stored user id is the empty string.
        assertEquals("", SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));

        LoginPhoneActivity login = start(LoginPhoneActivity.class);
        fill(login, "13500000002", PASSWORD);
        // The agreement tick is set first; without it the login screen stops at the tick toast.
        click(login.getWindow().getDecorView(), R.id.ll_select);
        click(login.getWindow().getDecorView(), R.id.tv_login_phone);
        // The refusal comes back from the server, so the toast is polled for.
        waitUntil("login refused", () -> "登录失败".equals(toast()));
        assertFalse(AppInfo.isLogin());
    }
}
