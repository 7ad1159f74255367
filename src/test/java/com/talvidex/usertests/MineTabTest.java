/*
 * Checks the fourth tab of the main screen in logged-out, logged-in and VIP states. mineTab()
 * starts a new MainActivity on that tab each time, so state changed on the server since the last
 * call is fetched again. opened() clears the started-intent queue, taps, and returns the class of
 * the single intent the tap queued. VIP levels are set on the server with markVip() before the tab
 * is reopened.
 */
package com.talvidex.usertests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.usertests.Forms.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talvidex.lib_user.activity.AboutActivity;
import com.talvidex.lib_user.activity.FeedbackActivity;
import com.talvidex.lib_user.activity.ServiceActivity;
import com.talvidex.lib_user.activity.UserInfoActivity;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.fragment.MineFragment;
import com.talvidex.main.MainActivity;
import com.solrelor.sumtestinfo.R;
import com.talvidex.testsupport.TestServer;
import com.talvidex.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab (4th tab of the main screen). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void server() {
        fresh();
    }

    /** Opens the main screen on its 4th tab and returns the Mine page. */
    private static View mineTab() {
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.tab4);
        // Advances the looper clock so delayed work from the tab switch falls due.
        advance(1000);
        Fragment mine = null;
        // If several fragments are MineFragments, the last one listed is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f;
        assertNotNull("Mine page", mine);
        // The page must be resumed so its views are bound.
        assertTrue(mine.isResumed());
        return mine.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String opened(View root, int id) {
        while (nextStarted() != null) ;
        click(root, id);
        Intent i = nextStarted();
        // The failure message uses the view's resource name rather than its numeric id.
        assertNotNull("nothing opened by " + root.getResources().getResourceEntryName(id), i);
        return i.getComponent().getClassName();
    }

    @Test
    public void loggedOutMineTabLeadsToLogin() {
        View mine = mineTab();
        assertEquals("您未登录", text(mine, R.id.tv_nick_name));
        assertTrue(shown(mine, R.id.tv_no_login_tips));
        assertFalse(shown(mine, R.id.tv_vip_status));
        // no remote config fetched: userModule is off and the VIP block stays hidden
        assertFalse(shown(mine, R.id.llVipWrap));

        assertEquals(LoginActivity.class.getName(), opened(mine, R.id.tv_nick_name));
        assertEquals(LoginActivity.class.getName(), opened(mine, R.id.tv_no_login_tips));
        assertEquals(LoginActivity.class.getName(), opened(mine, R.id.ll_feedback));
        // The feedback row, logged out, opens login and shows the please-log-in toast.
        assertEquals("请先登录", toast());
        // The avatar while logged out opens nothing.
        click(mine, R.id.iv_avatar);
        assertNull(nextStarted());
    }

    @Test
    public void loggedInMineTabShowsNicknameAndVipState() {
        // Unlike the logged-out test, config() is called first, and the VIP block is asserted
        // shown.
        config();
        String uuid = login("13600000001").getUuid();
        View mine = mineTab();
        // The nickname arrives after a server reply, so it is polled for.
        waitUntil("nickname", () -> "13600000001".equals(text(mine, R.id.tv_nick_name)));
        assertFalse(shown(mine, R.id.tv_no_login_tips));
        assertTrue(shown(mine, R.id.llVipWrap));
        assertEquals("普通用户", text(mine, R.id.tv_vip_status));
        assertTrue(shown(mine, R.id.llToVip));
        assertFalse(shown(mine, R.id.ll_vip_year));

        // Level 1 gives the yearly VIP text, the yearly row and no upgrade row.
        assertTrue(TestServer.markVip(uuid, 1));
        View vip = mineTab();
        waitUntil("yearly VIP", () -> "尊贵的VIP,您好！".equals(text(vip, R.id.tv_vip_status)));
        assertTrue(shown(vip, R.id.ll_vip_year));
        assertFalse(shown(vip, R.id.llToVip));
        // The expiry reads as a yyyy-MM-dd date.
        assertTrue(text(vip, R.id.tv_vip_time).matches("有效期：\\d{4}-\\d\\d-\\d\\d"));

        // Level 3 gives the lifetime text and hides both the yearly and the upgrade rows.
        assertTrue(TestServer.markVip(uuid, 3));
        View lifetime = mineTab();
        waitUntil("lifetime VIP", () -> "尊贵的终身VIP,您好！".equals(text(lifetime, R.id.tv_vip_status)));
        assertFalse(shown(lifetime, R.id.ll_vip_year));
        assertFalse(shown(lifetime, R.id.llToVip));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        config();
        login("13600000002");
        View mine = mineTab();
        assertEquals(UserInfoActivity.class.getName(), opened(mine, R.id.iv_avatar));
        assertEquals(UserInfoActivity.class.getName(), opened(mine, R.id.tv_nick_name));
        assertEquals(VipActivity.class.getName(), opened(mine, R.id.llToVip));
        assertEquals(VipActivity.class.getName(), opened(mine, R.id.ll_vip_year));
        assertEquals(ServiceActivity.class.getName(), opened(mine, R.id.ll_service));
        assertEquals(FeedbackActivity.class.getName(), opened(mine, R.id.ll_feedback));
        assertEquals(AboutActivity.class.getName(), opened(mine, R.id.ll_about));
        click(mine, R.id.ll_user_pro);
        // The two agreement rows open WebActivity with types 1 and 2.
        assertEquals("1", nextStarted().getStringExtra(WebActivity.WEB_TYPE));
        click(mine, R.id.ll_protocol);
        assertEquals("2", nextStarted().getStringExtra(WebActivity.WEB_TYPE));
    }
}
