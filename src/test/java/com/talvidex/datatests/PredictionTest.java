/*
 * Drives MonitorActivity's batch prediction. The pickers set city, subject type and score type,
 * then a score is typed and submitted. The result is a CommonTipsDialog whose text names the
 * highest batch line the score reaches. setUp waits for the city list, because the city picker
 * opens only once that list is loaded. predict compares against the dialog shown before
 * submission, so it can tell a new result from an old one.
 */
package com.talvidex.datatests;

import static com.talvidex.datatests.Data.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.TextView;

import com.solrelor.sumtestinfo.R;
import com.talvidex.lib_user.dialog.CommonTipsDialog;
import com.talvidex.main.ui.activity.MonitorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Batch-line prediction from the local 2023 score lines. */
@RunWith(RobolectricTestRunner.class)
public class PredictionTest {

    /**
     * Started anew in setUp for each test; the text and predict helpers read from it.
     */
    private MonitorActivity screen;

    @Before
    public void setUp() {
        fresh();
        screen = start(MonitorActivity.class);
        // A tap on the city row before getCityPop is set shows nothing, as the last test checks,
        // so each test waits here first.
        waitUntil("city list", () -> screen.getCityPop() != null);
    }

    @Test
    public void pickCityTypesAndScoreThenPredict() {
        click(screen.getWindow().getDecorView(), R.id.rlCity);
        pick("河南");
        assertEquals("河南", text(R.id.tvCityName));
        click(screen.getWindow().getDecorView(), R.id.rlType);
        pick("美术与设计类");
        assertEquals("美术与设计类", text(R.id.tvType));
        click(screen.getWindow().getDecorView(), R.id.rlScoreType);
        pick("理科");
        assertEquals("理科", text(R.id.tvScoreTypeValue));
        // 河南 2023 理科 lines: 本科一批 514, 本科二批 409
        assertEquals("预测您的分数在本科一批以上", predict("520"));
    }

    @Test
    public void scoreFallsIntoTheFirstBatchWhoseLineItReaches() {
        // 北京 2023 (统一分数): 特殊类型招生控制线 527, 本科 448, 专科 120; below all: the last batch
        String[][] cases = {{"527", "特殊类型招生控制线"}, {"526", "本科"}, {"448", "本科"}, {"447", "专科"}, {"100", "专科"}};
        // Each pair is {score, expected batch}. 527 equals the top line and so reaches it, while
        // 526 falls to 本科. 100 is below every line and still names the last batch. The score
        // doubles as the assertion message.
        for (String[] c : cases) assertEquals(c[0], "预测您的分数在" + c[1] + "以上", predict(c[0]));
    }

    @Test
    public void missingScoreOrScoreTypeIsAskedFor() {
        click(screen.getWindow().getDecorView(), R.id.tvSubmit);
        assertEquals("请输入分数", toast());

        click(screen.getWindow().getDecorView(), R.id.rlCity);
        pick("河南");
        // Picking a city alone leaves the score type empty.
        assertEquals("", text(R.id.tvScoreTypeValue));
        type(screen.findViewById(R.id.etScore), "520");
        click(screen.getWindow().getDecorView(), R.id.tvSubmit);
        assertEquals("请选择分数类型", toast());
        // A missing score type is reported only by the toast; no prediction dialog appears.
        assertFalse(latestDialog() instanceof CommonTipsDialog);

        // 文科 reads the first column: 本科一批 547, 本科二批 465
        click(screen.getWindow().getDecorView(), R.id.rlScoreType);
        pick("文科");
        assertEquals("预测您的分数在本科二批以上", predict("520"));
    }

    @Test
    public void cityTapBeforeTheListHasLoadedShowsNothing() {
        // created, not yet started: the city list has not reached the screen
        MonitorActivity early = Robolectric.buildActivity(MonitorActivity.class).create().get();
        // Captured so the check can tell whether the tap opened any new dialog.
        Dialog before = latestDialog();
        early.findViewById(R.id.rlCity).performClick();
        assertSame(before, latestDialog());
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String predict(String score) {
        Dialog before = latestDialog();
        type(screen.findViewById(R.id.etScore), score);
        click(screen.getWindow().getDecorView(), R.id.tvSubmit);
        // Waits for a dialog other than the one captured before, so an earlier result dialog is
        // never read again.
        waitUntil("prediction", () -> latestDialog() != before && latestDialog() instanceof CommonTipsDialog);
        Dialog d = latestDialog();
        assertTrue(d.isShowing());
        String shown = ((TextView) d.findViewById(R.id.tvContent)).getText().toString();
        // Dismissed and idled so the next predict call starts with no result dialog showing.
        d.dismiss();
        idle();
        return shown;
    }
}
