/*
 * Tests the simulated application screen, VolunteerActivity. open saves a Beijing score with 化学
 * and 生物 and starts the screen. The expected results come from split, whose three counts are
 * checked against the three reach filters. The other cases cover the by-school and by-major views,
 * adding results to the saved list up to its limit of ten and editing the score from a sheet. That
 * edit runs the query again and shows the empty view when no school is in reach.
 */
package com.talvidex.hometests;

import static com.talvidex.hometests.Home.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelor.sumtestinfo.R;
import com.talvidex.main.ui.activity.MyVolunteerActivity;
import com.talvidex.main.ui.activity.VolunteerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VolunteerActivity (simulated application), from its own start; the VIP gate before it is in FeatureGateTest. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerTest {
    /**
     * Set by open; the helpers and tests read them, so open must run first.
     */
    private VolunteerActivity a;
    private View s;
    private RecyclerView rv;

    @Before
    public void setUp() {
        fresh();
    }

    private void open(int score) {
        // Saved before start so the screen builds its query from this score.
        saveScore("北京", score, "化学", "生物");
        a = start(new Intent(app(), VolunteerActivity.class));
        s = a.getWindow().getDecorView();
        rv = a.findViewById(R.id.rvVolunteer);
    }

    /**
     * Selects a filter tab and requires exactly rows results, each labelled with that filter's
     * label.
     */
    private void filter(int id, int rows, String label) {
        click(s, id);
        assertTrue(a.findViewById(id).isSelected());
        assertEquals(rows, count(rv));
        for (int i = 0; i < rows; i++) assertEquals(label, text(row(rv, i), R.id.tvChongji));
    }

    @Test
    public void simulatedApplication() {
        // n holds the expected counts for 冲击, 较稳 and 保底; the full list is their sum.
        int[] n = split(660, "北京", true, false);
        open(660);
        assertEquals("物理必选/化生 660 分", text(s, R.id.tvScoreInfo));
        waitUntil("results", () -> count(rv) == n[0] + n[1] + n[2]);
        assertTrue(a.findViewById(R.id.tvAll).isSelected());
        assertTrue(a.findViewById(R.id.tvSchool).isSelected());
        // Results are ordered by reach: the first row is 冲击 and the last is 保底.
        assertEquals("冲击", text(row(rv, 0), R.id.tvChongji));
        assertEquals("保底", text(row(rv, n[0] + n[1] + n[2] - 1), R.id.tvChongji));

        filter(R.id.tvChongji, n[0], "冲击");
        filter(R.id.tvWen, n[1], "较稳");
        filter(R.id.tvBaodi, n[2], "保底");
        // tvAll brings back the full count after the single filters.
        click(s, R.id.tvAll);
        assertEquals(n[0] + n[1] + n[2], count(rv));

        // by major: one row per major of each school
        int[] m = split(660, "北京", true, true);
        click(s, R.id.tvSubject);
        assertTrue(a.findViewById(R.id.tvSubject).isSelected());
        waitUntil("majors", () -> count(rv) == m[0] + m[1] + m[2]);

        String name = text(row(rv, 0), R.id.tvName);
        // Adding one row shows a toast, sets the counter to 志愿表(1) and stores that row's name
        // first.
        row(rv, 0).findViewById(R.id.tvAddVol).performClick();
        assertEquals("加入成功", toast());
        assertEquals("志愿表(1)", text(s, R.id.tvMyVol));
        assertEquals(name, savedList().get(0).getName());

        click(s, R.id.tvMyVol);
        waitStarted(MyVolunteerActivity.class);
    }

    @Test
    public void atMostTenInMyList() {
        open(660);
        waitUntil("results", () -> count(rv) > 0);
        View add = row(rv, 0).findViewById(R.id.tvAddVol);
        // The same row is added ten times and each add is counted, so repeats fill the list.
        for (int i = 0; i < 10; i++) add.performClick();
        assertEquals("志愿表(10)", text(s, R.id.tvMyVol));
        // An eleventh add is refused: the stored list stays at 10 and the counter does not change.
        add.performClick();
        assertEquals("做多可选10个志愿", toast());
        assertEquals(10, savedList().size());
        assertEquals("志愿表(10)", text(s, R.id.tvMyVol));
    }

    @Test
    public void scoreEditSheetQueriesAgain() {
        open(660);
        waitUntil("results", () -> count(rv) > 0);
        click(s, R.id.tvScoreInfo);
        Dialog sheet = latestDialog();
        View f = sheet.getWindow().getDecorView();
        EditText score = f.findViewById(R.id.etScore);
        assertEquals("660", score.getText().toString());
        score.setText("");
        // An empty score is refused and the sheet stays open for another try.
        click(f, R.id.tvSubmit);
        assertEquals("请输入分数", toast());
        assertTrue(sheet.isShowing());

        // The expected counts for 600 are computed before the new query runs.
        int[] n = split(600, "北京", true, false);
        score.setText("600");
        click(f, R.id.tvSubmit);
        assertFalse(sheet.isShowing());
        // A valid score closes the sheet, is saved and updates the score label.
        assertEquals(Integer.valueOf(600), savedScore().getScore());
        assertEquals("物理必选/化生 600 分", text(s, R.id.tvScoreInfo));
        waitUntil("new results", () -> count(rv) == n[0] + n[1] + n[2]);

        // a score with no school in reach: the empty view
        click(s, R.id.tvScoreInfo);
        f = latestDialog().getWindow().getDecorView();
        ((EditText) f.findViewById(R.id.etScore)).setText("90");
        click(f, R.id.tvSubmit);
        // With 90 there are no results, so the empty view replaces the list.
        waitUntil("empty view", () -> shown(s, R.id.llEmpty));
        assertFalse(shown(s, R.id.rvVolunteer));
    }
}
