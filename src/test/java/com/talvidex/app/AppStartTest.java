/*
 * Drives the app's start flow under Robolectric: splash, consent dialog, guide pages and main
 * screen. It also covers refusing consent, the version-update prompt, starting with a logged-in
 * user, and the main screen's tabs and interstitial count. Each test sets stored flags and
 * test-server state, starts an activity and advances time so delayed steps run. It then checks
 * dialogs, started activities and stored values.
 */
package com.talvidex.app;

import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrelor.sumtestinfo.R;
import com.talvidex.lib_ad.AdManager;
import com.talvidex.lib_ad.ad.csj.AdConfigCsj;
import com.talvidex.lib_user.activity.GuideActivity;
import com.talvidex.lib_user.activity.SplashActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.utils.AppConfigUtils;
import com.talvidex.lib_user.utils.UserInfoUtil;
import com.talvidex.lib_user.utils.MmkvUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.main.MainActivity;
import com.talvidex.testsupport.Accounts;
import com.talvidex.testsupport.TestServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** From the launcher through consent and the guide to the main screen (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void server() {
        fresh();
    }

    @Test
    public void startToMainScreen() {
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(screen(splash).contains(splash.getString(R.string.app_name)));
        // The consent dialog is expected only after one second has been advanced.
        advance(1000);
        Dialog consent = latestDialog();
        assertNotNull("consent popup", consent);
        click(consent.getWindow().getDecorView(), R.id.tv_confirm);
        // Confirming stores the agreement flag with its own name as the value.
        assertEquals("SHARE_AGREEMENT", SpUtils.getInstance().getSP("SHARE_AGREEMENT"));

        GuideActivity guide = start(waitStarted(GuideActivity.class));
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        // There are four guide pages. Jumping straight to index 3, the last, without animation
        // brings up the finish button.
        assertEquals(4, pager.getAdapter().getItemCount());
        pager.setCurrentItem(3, false);
        idle();
        click(guide.getWindow().getDecorView(), R.id.tv_finish);
        assertTrue(MmkvUtils.INSTANCE.get("guide_finish", false));

        MainActivity main = start(waitStarted(MainActivity.class));
        idle();
        System.out.println("Main screen: " + screen(main));
        assertNotNull(main.findViewById(R.id.bottomNav));
    }

    @Test
    public void cancellingConsentClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        advance(1000);
        click(latestDialog().getWindow().getDecorView(), R.id.tv_cancel);
        // Refusing consent finishes the splash and starts no other activity.
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void updatePromptOnlyForANewerServerVersion() {
        // Presetting both flags skips consent and the guide, so the splash goes straight to its
        // version check.
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        MmkvUtils.INSTANCE.save("guide_finish", true);
        // "1.0" equals the installed "1.0.0": the splash goes on without a prompt; the fetched config is cached
        TestServer.setNewestVersion("1.0");
        start(SplashActivity.class);
        advance(1000);
        waitStarted(MainActivity.class);
        assertNull(latestDialog());

        // the next start reads the cached config of the previous one: now a newer version; a splash ad
        // within the ad interval is refused without a callback, so these starts go on by the 10 s fallback
        TestServer.setNewestVersion("1.10");
        start(SplashActivity.class);
        advance(1000);
        waitUntil("config cached", () -> "1.10".equals(AppConfigUtils.INSTANCE.getAppConfig().newstVersion));
        advance(10000);
        waitStarted(MainActivity.class);
        start(SplashActivity.class);
        advance(1000);
        // On the third start the cached 1.10 is newer than the installed version, so the update
        // prompt appears.
        Dialog prompt = latestDialog();
        assertNotNull("update prompt", prompt);
        assertTrue(String.join("", texts(prompt.getWindow().getDecorView())).contains("新版本"));
        // Declining the update still leads to the main screen after the fallback delay.
        click(prompt.getWindow().getDecorView(), R.id.tvCancel);
        advance(10000);
        waitStarted(MainActivity.class);
    }

    @Test
    public void loggedInStartRefreshesTheUser() {
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        MmkvUtils.INSTANCE.save("guide_finish", true);
        UserModel user = Accounts.login("13900000001");
        UserInfoUtil.saveUserInfo(user);
        TestServer.markVip(user.getUuid(), 3);
        // Clearing the in-memory user makes the splash reload it. Its type of 3 must then come
        // from the server's VIP mark, not from the saved copy.
        AppInfo.userInfo = null;

        start(SplashActivity.class);
        advance(1000);
        waitStarted(MainActivity.class);
        assertEquals(3, UserInfoUtil.getUserInfo().getType());
        assertTrue(AppInfo.isVip());
    }

    @Test
    public void mainShellTabsAndInterstitialGate() {
        // The ad manager is initialised with the app and screen ids taken from the app config.
        Accounts.config();
        AdConfigCsj ad = new AdConfigCsj();
        ad.setAppId(AppConfigUtils.INSTANCE.getAdConfig().getAppId());
        ad.setScreenId(AppConfigUtils.INSTANCE.getAdConfig().getOpenScreenId());
        AdManager.INSTANCE.init(app(), ad, null);
        idle();
        // past the first day, which shows no ads
        MMKV.defaultMMKV().encode("firstTime", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);

        MainActivity main = start(MainActivity.class);
        // the first resume ever only records itself
        assertFalse(MMKV.defaultMMKV().getBoolean("is_first_open", true));
        // No splash-ad error has been logged by the time the main screen opens.
        assertEquals(0, screenAdErrors());
        BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        ViewPager2 pages = main.findViewById(R.id.vp2);
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        // Selecting tab i must move the pager to page i, for i from 0 to 3.
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            idle();
            assertEquals(i, pages.getCurrentItem());
        }
        // tab 3 asked for the interstitial once; the ad SDK stand-in has none
        nav.setSelectedItemId(R.id.tab3);
        idle();
        assertEquals(1, screenAdErrors());
    }

    /**
     * Counts log entries tagged AdScreen whose message starts with onError. The log grows over the
     * whole test, so the count is cumulative.
     */
    private static int screenAdErrors() {
        int n = 0;
        for (ShadowLog.LogItem i : ShadowLog.getLogs()) if ("AdScreen".equals(i.tag) && i.msg.startsWith("onError")) n++;
        return n;
    }
}
