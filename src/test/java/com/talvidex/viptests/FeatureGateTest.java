/*
 * Exercises the app's feature gates under Robolectric and checks whether each gate lets a tool run
 * or sends the user to the VIP page. The helpers gate, handle and ad share the `ran` field. Each
 * one clears it, hands its gate a callback that sets it, and returns whether that callback ran.
 * Each test first builds state through the test server, the cached remote config and MMKV storage.
 * It then checks `ran`, or which activity a gate started, read with opened or next. The upsell
 * test also compares the sheet's counts with a direct query to the test server.
 */
package com.talvidex.viptests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.viptests.Vip.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.solrelor.sumtestinfo.R;
import com.talvidex.ext.ExtentionsKt;
import com.talvidex.lib_ad.AdManager;
import com.talvidex.lib_user.activity.AboutActivity;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.model.VolunteerInfo;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.utils.MmkvUtils;
import com.talvidex.main.MainActivity;
import com.talvidex.main.bean.MyScore;
import com.talvidex.main.ui.activity.SchoolSearchActivity;
import com.talvidex.main.ui.fragment.IndexFragment;
import com.talvidex.main.ui.fragment.OpenVipFragment;
import com.talvidex.testsupport.TestServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** Feature gates (checkFunctionEnabled / clickHandle / isVip / canShowAd) and the VIP upsell sheet. */
@RunWith(RobolectricTestRunner.class)
public class FeatureGateTest {
    /**
     * Set only by a gate's callback; each helper clears it before calling, so a value left by an
     * earlier call can't pass as this call's answer.
     */
    private boolean ran;

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    /** The class the app starts when the view is tapped, or null. */
    private static String opened(View root, int id) {
        while (nextStarted() != null) ;
        // The loop above drains intents from earlier steps, so the intent read after the click
        // belongs to this tap, and an empty queue gives null.
        click(root, id);
        Intent i = nextStarted();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Unlike opened, does not drain first, so it reads whatever the last gate call started, or
     * null if it started nothing.
     */
    private static String next() {
        Intent i = nextStarted();
        return i == null ? null : i.getComponent().getClassName();
    }

    private boolean gate(Activity a) {
        ran = false;
        ExtentionsKt.checkFunctionEnabled(a, () -> {
            ran = true;
            return Unit.INSTANCE;
        });
        // gate may post a dialog or the VIP page to the main looper, and idling runs that before
        // ran is read; handle and ad read ran at once, so only a synchronous callback counts for
        // them.
        idle();
        return ran;
    }

    private boolean handle() {
        ran = false;
        ExtentionsKt.clickHandle(() -> {
            ran = true;
            return Unit.INSTANCE;
        });
        return ran;
    }

    private boolean ad(AppCompatActivity a) {
        ran = false;
        ExtentionsKt.canShowAd(a, () -> {
            ran = true;
            return Unit.INSTANCE;
        });
        return ran;
    }

    /**
     * Both callers save 600, and do so before starting MainActivity, so the score is already
     * stored when the home tab appears.
     */
    private static void saveScore(int score) {
        MyScore s = new MyScore();
        s.setScore(score);
        MmkvUtils.INSTANCE.save("key_score_record", JSON.toJSONString(s));
    }

    private static View home(MainActivity main) {
        // fragment() gives null when no IndexFragment is attached, which fails here with a
        // NullPointerException; requireView throws if the fragment has no view yet.
        return fragment(main, IndexFragment.class).requireView();
    }

    /** The route opens the VIP page for a gated home tool. */
    @Test
    public void nonVipTapOnGatedHomeToolOpensVipPage() {
        login("13800000011");
        cache(serverConfig());
        MainActivity main = start(MainActivity.class);
        assertEquals(VipActivity.class.getName(), opened(home(main), R.id.ivAsk));
        // Nothing else may be queued, so the gate opened only the VIP page and not the tool as
        // well.
        assertNull(next());
    }

    @Test
    public void vipUserPassesGates() {
        UserModel user = login("13800000012");
        cache(serverConfig());
        TestServer.markVip(user.getUuid(), 1);
        // markVip changes only the server; the refresh reaches AppInfo.userInfo asynchronously, so
        // the test waits for type 1 before MainActivity starts.
        AppInfo.requestUserInfo(null);
        waitUntil("VIP refresh", () -> AppInfo.userInfo.getType() == 1);
        saveScore(600);
        MainActivity main = start(MainActivity.class);
        // no upsell sheet for a VIP
        assertNull(fragment(main, OpenVipFragment.class));
        assertEquals(SchoolSearchActivity.class.getName(), opened(home(main), R.id.ivAsk));
        assertTrue(handle());
        assertTrue(ExtentionsKt.isVip());
        // Puts firstTime two days (2 × 86,400,000 ms) back, past the ad-free first day, so the
        // false answer below comes from VIP status alone.
        MMKV.defaultMMKV().encode("firstTime", System.currentTimeMillis() - 2 * 86400000L);
        assertFalse("no ads for a VIP", ad(main));
    }

    @Test
    public void configBranchesOpenVipOfferAdOrPass() {
        login("13800000013");
        AboutActivity a = start(AboutActivity.class);
        AppConfigModel c = cache(serverConfig());
        // server default: pay and user module on, func25 VIP-only
        assertFalse(handle());
        assertEquals(VipActivity.class.getName(), next());
        assertFalse(ExtentionsKt.isVip());

        c.getUserConfig().setUserModule(0);
        cache(c);
        // With the user module off every gate passes, and isVip even reports true for this non-VIP
        // account.
        assertTrue(gate(a));
        assertTrue(handle());
        assertTrue(ExtentionsKt.isVip());

        c.getUserConfig().setUserModule(1);
        c.getUserConfig().setPayEnabled(0);
        cache(c);
        // With pay off, handle passes while checkFunctionEnabled still blocks and opens the VIP
        // page, so the two gates disagree here.
        assertTrue(handle());
        assertFalse(gate(a));
        assertEquals(VipActivity.class.getName(), next());

        // not VIP-only: with ads off, or with no rewarded slot known (ad SDK not started), the tool is free
        c.getFuncShow().setFunc25(0);
        c.getAdConfig().setIsEnabled(0);
        cache(c);
        assertTrue(gate(a));
        c.getAdConfig().setIsEnabled(1);
        cache(c);
        assertTrue(gate(a));

        // with the ad SDK started: VIP or watch an ad
        AdManager.INSTANCE.init(app(), adConfig(c, 0), null);
        // Interval 0 is passed to the ad config; idling runs what init posted before the gate is
        // checked.
        idle();
        assertFalse(gate(a));
        Dialog d = latestDialog();
        // All dialog texts are joined so that a failed check prints them, whichever option is
        // missing.
        String shown = String.join("|", texts(d.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("观看广告") && shown.contains("开通VIP会员"));
        // Confirm is the VIP choice and starts VipActivity instead of running the tool.
        click(d.getWindow().getDecorView(), R.id.tvConfirm);
        assertEquals(VipActivity.class.getName(), next());

        assertFalse(gate(a));
        click(latestDialog().getWindow().getDecorView(), R.id.tvCancel);
        // the stand-in serves no rewarded ad: the tool stays locked
        assertFalse(ran);
        assertNull(next());
    }

    @Test
    public void adGateSkipsFirstDayAndDisabledAds() {
        AboutActivity a = start(AboutActivity.class);
        AppConfigModel c = cache(serverConfig());
        // No login here, so the ad gate is checked for a guest; the immediate second call is still
        // inside the same first day.
        assertFalse("first check starts the ad-free day", ad(a));
        assertFalse(ad(a));
        MMKV.defaultMMKV().encode("firstTime", System.currentTimeMillis() - 2 * 86400000L);
        // After two days ads are allowed; switching ads off in config below blocks them again.
        assertTrue(ad(a));
        c.getAdConfig().setIsEnabled(0);
        cache(c);
        assertFalse(ad(a));
    }

    /** The upsell sheet on the home tab shows the server's counts for the saved score and opens the VIP page. */
    @Test
    public void upsellSheetShowsCountsAndOpensVipPage() {
        login("13800000014");
        cache(serverConfig());
        saveScore(600);
        // Queries the test server directly with the saved score of 600; the three list sizes are
        // what the sheet must show.
        VolunteerInfo v = RequestNet.getApiUrl().querySimulated(1, 600, "北京", "物理必选", 20000).blockingFirst().getResult();
        int sum = v.getChongList().size() + v.getWenList().size() + v.getBaoList().size();
        // A non-zero sum keeps the count check below from passing on a zero.
        assertTrue(sum > 0);

        MainActivity main = start(MainActivity.class);
        OpenVipFragment sheet = fragment(main, OpenVipFragment.class);
        assertNotNull("upsell sheet", sheet);
        View root = sheet.getBinding().getRoot();
        TextView total = root.findViewById(R.id.tvSchoolNums);
        // The sheet fills its counts asynchronously, so the test waits for the total before
        // reading the single counts.
        waitUntil("counts", () -> String.valueOf(sum).equals(total.getText().toString()));
        assertEquals(String.valueOf(v.getChongList().size()), ((TextView) root.findViewById(R.id.tvChongji)).getText().toString());
        assertEquals(String.valueOf(v.getBaoList().size()), ((TextView) root.findViewById(R.id.tvBaodi)).getText().toString());

        assertEquals(VipActivity.class.getName(), opened(root, R.id.tvSubmit));
        // Submitting also closes the sheet, so no OpenVipFragment is left.
        assertNull(fragment(main, OpenVipFragment.class));
    }
}
