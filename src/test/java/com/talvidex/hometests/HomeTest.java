/*
 * Runs MainActivity and checks its home tab. This covers the title countdown, the top salaries,
 * the Beijing score chart, the failed banner ad and the guide list. It also covers the monitor
 * card with and without a saved score and application list. Expected values come from Home's
 * helpers over the server's data.json and from the bundled database, so they follow those sources.
 * Each test starts from fresh() state.
 */
package com.talvidex.hometests;

import static com.talvidex.hometests.Home.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.solrelor.sumtestinfo.R;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.main.MainActivity;
import com.talvidex.main.db.AppDatabase;
import com.talvidex.main.ui.activity.ArticleActivity;
import com.talvidex.main.ui.activity.MyVolunteerActivity;
import com.talvidex.main.ui.activity.RecordScoreActivity;
import com.talvidex.main.ui.activity.VolunteerActivity;
import com.talvidex.main.ui.fragment.IndexFragment;
import com.talvidex.main.ui.fragment.OpenVipFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** The home tab (IndexFragment, first tab of MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        fresh();
    }

    private static View home(MainActivity main) {
        // Looks for the tab among the added fragments and fails if the home tab is not one of
        // them.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof IndexFragment) return f.requireView();
        throw new AssertionError("no home page");
    }

    @Test
    public void homeDashboard() {
        adsReady();
        TimeZone zone = TimeZone.getDefault();
        // The title depends on today's date, so Shanghai time is set while the activity builds it.
        // The old zone is put back in finally, even if the check fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        View home;
        try {
            home = home(start(MainActivity.class));
            // the countdown to 7 June, the exam days 7-8 June, later in the year the plain title
            LocalDate today = LocalDate.now(), exam = LocalDate.of(today.getYear(), 6, 7);
            // Before 7 June the title counts days, so on 1 June it reads 还有6天高考. On 7 or 8 June it
            // reads 今天高考日, and from 9 June on it reads 首页.
            assertEquals(today.isBefore(exam) ? "还有" + ChronoUnit.DAYS.between(today, exam) + "天高考"
                    : today.isAfter(exam.plusDays(1)) ? "首页" : "今天高考日", text(home, R.id.tvTitle));
        } finally {
            TimeZone.setDefault(zone);
        }

        // top 3 of the server's salaries, highest first
        List<JsonObject> sal = sorted("salaries", (a, b) -> b.get("salaryavg").getAsInt() - a.get("salaryavg").getAsInt());
        // Waits on the second name because the salaries arrive after the page is shown.
        waitUntil("salary top 3", () -> text(home, R.id.tvSalaryTop2).equals(sal.get(1).get("name").getAsString()));
        assertEquals(sal.get(0).get("name").getAsString(), text(home, R.id.tvSalaryTop1));
        assertEquals(sal.get(2).get("name").getAsString(), text(home, R.id.tvSalaryTop3));

        // Beijing lines from gkao24.db score_info, newest year first: 本科 (with the 2019 二批 line), 专科 (lowest per year)
        LineChart chart = home.findViewById(R.id.lineChart);
        waitUntil("chart", () -> chart.getData() != null);
        // Maps each label to its y values in entry order, so the comparison checks both order and
        // values.
        Map<String, List<Float>> sets = new HashMap<>();
        for (LineDataSet s : chart.getData().getDataSets()) {
            List<Float> ys = new ArrayList<>();
            for (Entry e : s.getEntries()) ys.add(e.getY());
            sets.put(s.getLabel(), ys);
        }
        Map<String, List<Float>> want = new HashMap<>();
        want.put("本科", List.of(434f, 448f, 425f, 400f, 400f, 483f));
        want.put("专科", List.of(120f, 120f, 120f, 120f, 120f, 150f));
        assertEquals(want, sets);

        // the banner ad is asked for and the ad SDK stand-in answers with an error: nothing shown
        assertTrue(adFailed("AdBanner"));
        // Nothing is added to the ad container after the failed load.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.flAdContainer)).getChildCount());

        // no score yet: the monitor card leads to score entry
        click(home, R.id.flMonitorView);
        // Without a saved score, the card starts RecordScoreActivity.
        assertEquals(RecordScoreActivity.class.getName(), nextStarted().getComponent().getClassName());

        // guide articles open in the article page
        RecyclerView rv = home.findViewById(R.id.rvGongLue);
        assertEquals(5, count(rv));
        assertEquals("平行志愿的投档规则", text(row(rv, 0), R.id.tvTitle));
        // Only the form is checked, four digits then 人浏览, since the number itself is not fixed.
        assertTrue(text(row(rv, 0), R.id.tvBrowsed).matches("\\d{4}人浏览"));
        row(rv, 0).performClick();
        ArticleActivity article = start(waitStarted(ArticleActivity.class));
        assertEquals("平行志愿的投档规则", text(article.getWindow().getDecorView(), R.id.tvTitle));
    }

    @Test
    public void chartSkipsAYearWithoutAScore() {
        // Adds a Beijing 2018 row with no score line. Every chart line must still have 6 points,
        // so that year is left out.
        AppDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("insert into score_info (city, time_year, batch) values (?, ?, ?)", new Object[]{"北京", "2018年", "本科"});
        LineChart chart = home(start(MainActivity.class)).findViewById(R.id.lineChart);
        waitUntil("chart", () -> chart.getData() != null);
        for (LineDataSet s : chart.getData().getDataSets()) assertEquals(s.getLabel(), 6, s.getEntries().size());
    }

    @Test
    public void monitorCardWithASavedScore() {
        // Loads the server config, which the card's VIP rule depends on.
        config();
        saveScore("北京", 660, "化学", "生物");
        // Expected counts for a physics candidate at 660, one line per school, worked out from
        // data.json the way split does.
        int[] n = split(660, "北京", true, false);
        MainActivity main = start(MainActivity.class);
        View card = home(main);
        // The info line joins city, physics requirement, the first character of each second
        // subject, and the score: 化学 and 生物 give 化生.
        assertEquals("北京 | 物理必选 | 化生 | 660", text(card, R.id.tvMoniInfo));
        assertEquals("编辑", text(card, R.id.tvMoniBtn));
        waitUntil("counts", () -> text(card, R.id.tvChongji).equals("" + n[0]));
        assertEquals("" + n[1], text(card, R.id.tvWen));
        assertEquals("" + n[2], text(card, R.id.tvBaodi));
        // a non-VIP user also gets the VIP sheet, once
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("openVipFragment") instanceof OpenVipFragment);

        click(card, R.id.tvMoniBtn);
        assertEquals(RecordScoreActivity.class.getName(), nextStarted().getComponent().getClassName());
        // opening the results is a VIP feature under the server's config
        click(card, R.id.llInfoGet);
        // For a non-VIP user, the results link goes to VipActivity.
        assertEquals(VipActivity.class.getName(), waitStarted(VipActivity.class).getComponent().getClassName());

        // with a saved application list the button opens it (VIP user)
        vipUser("13800000041");
        // Saves one application from the server's results for 660, so the card's button switches
        // to the saved list.
        com.talvidex.lib_user.utils.MmkvUtils.INSTANCE.save("key_volunteer_list", com.alibaba.fastjson.JSON.toJSONString(volunteers(660).subList(0, 1)));
        // A new MainActivity is started so the card reads the new VIP state and the saved list.
        View card2 = home(start(MainActivity.class));
        assertEquals("我的志愿表", text(card2, R.id.tvMoniBtn));
        click(card2, R.id.tvMoniBtn);
        waitStarted(MyVolunteerActivity.class);
        click(card2, R.id.llInfoGet);
        waitStarted(VolunteerActivity.class);
    }
}
