/*
 * Tests the policy tab and the study timer tab of MainActivity. tab switches the bottom
 * navigation, lets the clock run and returns the view of the fragment that was shown. The policy
 * test checks that articles are listed newest first and that rows and the banner open
 * ArticleActivity at the expected URL. The study test runs timed sessions in StudyingActivity
 * through a controller it keeps, so it can rotate, stop and destroy them. It checks that today's
 * total kept in Mmkv under a date-stamped key grows only by each session's counted time.
 */
package com.talvidex.hometests;

import static com.talvidex.hometests.Home.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.solrelor.sumtestinfo.R;
import com.talvidex.lib_user.utils.MmkvUtils;
import com.talvidex.main.MainActivity;
import com.talvidex.main.ui.activity.ArticleActivity;
import com.talvidex.main.ui.activity.StudyingActivity;
import com.talvidex.main.ui.fragment.PolicyFragment;
import com.talvidex.main.ui.fragment.StudyFragment;
import com.talvidex.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

/** The policy tab and the study timer tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PolicyStudyTest {

    @Before
    public void setUp() {
        fresh();
    }

    /**
     * Fails with AssertionError when no attached fragment is of the requested class; the first
     * match wins.
     */
    private static View tab(MainActivity main, int tab, Class<? extends Fragment> cls) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(tab);
        // One second of clock time lets the tab switch and the fragment's first load run before
        // its views are read.
        advance(1000);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static ArticleActivity article() {
        // Builds the activity from the intent the click launched, so the title and URL extras are
        // the ones the screen passed.
        return start(waitStarted(ArticleActivity.class));
    }

    private static String url(ArticleActivity a) {
        // Reads the last URL the WebView was told to load, as recorded by Robolectric's shadow.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void policyTab() {
        adsReady();
        // Comparing y to x sorts by addTime descending, so index 0 is the newest article as text
        // order sees it.
        List<JsonObject> arts = sorted("articles", (x, y) -> y.get("addTime").getAsString().compareTo(x.get("addTime").getAsString()));

        View p = tab(start(MainActivity.class), R.id.tab2, PolicyFragment.class);
        RecyclerView rv = p.findViewById(R.id.rvPolicy);
        // The list fills asynchronously, so the test waits until its size matches the data.
        waitUntil("articles", () -> count(rv) == arts.size());
        for (int i = 0; i < arts.size(); i++) {
            JsonObject x = arts.get(i);
            assertEquals(x.get("title").getAsString(), text(row(rv, i), R.id.tvTitle));
            // Only the first ten characters of addTime are shown.
            assertEquals(x.get("addTime").getAsString().substring(0, 10), text(row(rv, i), R.id.tvBrowsed));
            assertEquals(x.get("className").getAsString(), text(row(rv, i), R.id.tvTag));
        }
        row(rv, 1).performClick();
        ArticleActivity a = article();
        assertEquals(arts.get(1).get("title").getAsString(), text(a.getWindow().getDecorView(), R.id.tvTitle));
        // The expected URL is the server base plus "article/", the article id and ".html", for
        // example base + "article/7.html" for id 7.
        assertEquals(TestServer.baseUrl() + "article/" + arts.get(1).get("id").getAsInt() + ".html", url(a));

        // The banner opens one fixed article whose URL is outside the local server.
        click(p, R.id.ivBanner);
        a = article();
        assertEquals("2025年高考选科要求更新", text(a.getWindow().getDecorView(), R.id.tvTitle));
        assertTrue(url(a).startsWith("https://mp.weixin.qq.com/s/"));

        // the feed ad is asked for; the ad SDK stand-in answers with an error
        assertTrue(adFailed("AdInfo"));
        // After the failed request no ad view was added to the container.
        assertEquals(0, ((ViewGroup) p.findViewById(R.id.flAdContainer)).getChildCount());
    }

    /**
     * c is an out-parameter: the caller gets the controller back so it can rotate, pause, stop and
     * destroy the session itself. setup() runs the activity up to resumed, and the minutes label
     * is checked against the length chosen.
     */
    private static StudyingActivity session(ActivityController<StudyingActivity>[] c, int minutes) {
        Intent i = waitStarted(StudyingActivity.class);
        c[0] = Robolectric.buildActivity(StudyingActivity.class, i).setup();
        View s = c[0].get().getWindow().getDecorView();
        assertEquals("专注学习 " + minutes + " 分钟", text(s, R.id.tv_minutes));
        return c[0].get();
    }

    /**
     * Depth-first, parent before children; returns the first view that matches, or null when none
     * does.
     */
    private static View find(View v, java.util.function.Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void studySessionsAddUpToTodaysTotal() {
        // LocalDate.toString is ISO yyyy-MM-dd, so each day has its own total key.
        String key = "keyTodayStudyMillis" + LocalDate.now();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View study = tab(main.get(), R.id.tab3, StudyFragment.class);
        assertEquals("0 h", text(study, R.id.tvTodayHours));
        assertEquals("0 min", text(study, R.id.tvTodayMins));
        // A one-element generic array can only be created raw, hence the unchecked suppression on
        // the test.
        ActivityController<StudyingActivity>[] c = new ActivityController[1];

        // 20 minutes, stopped after 5
        click(study, R.id.clCj);
        // MainActivity is paused by hand because the session screen is started by another
        // controller, not on top of it.
        main.pause();
        StudyingActivity s = session(c, 20);
        advance(5 * 60_000);
        // Five minutes into a 20-minute countdown the display reads 15:00, or 14:5x if it ticked
        // just past.
        assertTrue(text(s.getWindow().getDecorView(), R.id.tv_time).matches("14:5\\d|15:00"));
        // a rotation neither restarts the session nor counts its time
        Configuration land = new Configuration(s.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // assertSame proves the rotation kept the same activity instance and did not start a new
        // session.
        c[0].configurationChange(land);
        assertSame(s, c[0].get());
        // Time is added to the total only when a session ends, so it is still 0 here.
        assertEquals(0L, (long) MmkvUtils.INSTANCE.get(key, 0L));
        click(s.getWindow().getDecorView(), R.id.tv_stop);
        assertTrue(s.isFinishing());
        c[0].pause().stop().destroy();
        long first = MmkvUtils.INSTANCE.get(key, 0L);
        // The stopped session counts at least five minutes and under one second more.
        assertTrue(first >= 5 * 60_000L && first < 5 * 60_000L + 1000);

        // 40 minutes run to the end: only the session's length counts, however long the screen stays
        main.resume();
        click(study, R.id.clZj);
        main.pause();
        s = session(c, 40);
        // The clock runs 45 minutes, but the 40-minute session finishes on its own and adds
        // exactly 40 minutes.
        advance(45 * 60_000);
        assertTrue(s.isFinishing());
        assertEquals("本次学习完成", toast());
        c[0].pause().stop().destroy();
        assertEquals(first + 40 * 60_000L, (long) MmkvUtils.INSTANCE.get(key, 0L));
        main.resume();
        // The total is about 5 + 40 = 45 minutes (2,700,000 ms), so hours show 0 and minutes 45.
        assertEquals("0 h", text(study, R.id.tvTodayHours));
        assertEquals("45 min", text(study, R.id.tvTodayMins));

        // custom length: the picker starts at 60 minutes
        click(study, R.id.clZdy);
        Dialog picker = latestDialog();
        WheelView wheel = (WheelView) find(picker.getWindow().getDecorView(), v -> v instanceof WheelView);
        // Index 59 is 60 minutes, so index = minutes - 1, and index 89 selects 90 minutes.
        assertEquals(59, wheel.getCurrentItem());
        wheel.setCurrentItem(89);
        // The confirm button is found by its text, as it is looked up without an id.
        find(picker.getWindow().getDecorView(), v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        idle();
        session(c, 90);
    }
}
