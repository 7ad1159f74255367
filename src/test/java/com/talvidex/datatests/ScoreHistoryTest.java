package com.talvidex.datatests;

import static com.talvidex.datatests.Data.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.solrelor.sumtestinfo.R;
import com.talvidex.main.ui.activity.ScoreHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Historical score lines of a city and year (list) and of all years (chart), from the local database. */
@RunWith(RobolectricTestRunner.class)
public class ScoreHistoryTest {

    @Before
    public void setUp() {
        fresh();
    }

    @Test
    public void cityAndYearPickersShowListAndChart() {
        ScoreHistoryActivity a = start(ScoreHistoryActivity.class);
        RecyclerView rv = waitRows(a.findViewById(R.id.rvScoreHistory), 3);
        // default 北京 2024年: one score column, header on the first row only
        assertEquals(Arrays.asList("批次", "分数线", "特殊类型招生控制线", "527"), row(rv, 0));
        assertEquals(Arrays.asList("本科", "434"), row(rv, 1));
        // chart: 2019's 二本 line joins 本科 (a province with both), 一本 dropped; every year of 专科
        assertEquals("{专科=[120, 120, 120, 120, 120, 150], 本科=[434, 448, 425, 400, 400, 483]}", chart(a));

        waitUntil("city picker", () -> a.getCityPop() != null);
        click(a.getWindow().getDecorView(), R.id.tvYear);
        pick("2023");
        assertEquals("2023年", ((android.widget.TextView) a.findViewById(R.id.tvYear)).getText().toString());
        waitUntil("2023 rows", () -> row(rv, 1).contains("448"));

        click(a.getWindow().getDecorView(), R.id.tvCity);
        pick("河南");
        waitUntil("河南 rows", () -> row(rv, 0).contains("本科一批"));
        // 文理分科: two columns 文科 / 理科, still 2023
        assertEquals(Arrays.asList("批次", "文科", "理科", "本科一批", "547", "514"), row(rv, 0));
        assertEquals(Arrays.asList("本科二批", "465", "409"), row(rv, 1));
        assertEquals(View.GONE, rowView(rv, 1).findViewById(R.id.llHeader).getVisibility());
        waitUntil("河南 chart", () -> chart(a).startsWith("{一本"));
        assertEquals("{一本=[521, 547, 527, 558, 556, 536], 专科=[185, 185, 185, 160, 160, 160], 二本=[428, 465, 445, 466, 465, 447]}",
                chart(a));
    }

    @Test
    public void cityTapBeforeTheListHasLoadedShowsNothing() {
        // created, not yet started: the city list has not reached the screen
        ScoreHistoryActivity early = Robolectric.buildActivity(ScoreHistoryActivity.class).create().get();
        android.app.Dialog before = latestDialog();
        early.findViewById(R.id.tvCity).performClick();
        assertSame(before, latestDialog());
    }

    /** Each chart line with its scores, newest year first. */
    private static String chart(ScoreHistoryActivity a) {
        LineChart chart = a.findViewById(R.id.lineChart);
        Map<String, List<Integer>> lines = new TreeMap<>();
        if (chart.getData() == null) return "{}";
        for (LineDataSet set : chart.getData().getDataSets()) {
            List<Integer> ys = new java.util.ArrayList<>();
            set.getEntries().forEach(e -> ys.add(Math.round(e.getY())));
            lines.put(set.getLabel(), ys);
        }
        return lines.toString();
    }
}
