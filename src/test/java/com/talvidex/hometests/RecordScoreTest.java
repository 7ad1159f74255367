/*
 * Tests RecordScoreActivity, where a score is entered with its province, first-choice subject and
 * two second subjects. setUp caches the server config, on which the VIP gate after submit depends.
 * The first case, for a VIP user, picks a province and types a score. It compares the looked-up
 * rank with the same query made directly to the server, then expects the record saved and
 * VolunteerActivity opened. The second case checks each validation toast, that nothing is saved
 * until the form is valid, that a non-VIP user goes to VipActivity and that a new screen refills
 * the form from the saved record.
 */
package com.talvidex.hometests;

import static com.talvidex.hometests.Home.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelor.sumtestinfo.R;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.lib_user.model.ScoreRank;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.utils.MmkvUtils;
import com.talvidex.main.bean.MyScore;
import com.talvidex.main.ui.activity.RecordScoreActivity;
import com.talvidex.main.ui.activity.VolunteerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/** RecordScoreActivity, score entry with rank lookup, province picker and subjects. */
@RunWith(RobolectricTestRunner.class)
public class RecordScoreTest {

    @Before
    public void setUp() {
        fresh();
        config();
    }

    /**
     * The toast must match exactly, so each validation case is told apart by its message.
     */
    private static void submitExpecting(View s, String toast) {
        click(s, R.id.tvSubmit);
        assertEquals(toast, toast());
    }

    @Test
    public void recordMyScore() {
        // The year label is the previous calendar year, for example 2024 when run in 2025.
        int lastYear = Year.now().getValue() - 1;
        vipUser("13800000051");
        RecordScoreActivity a = start(RecordScoreActivity.class);
        View s = a.getWindow().getDecorView();
        assertEquals("" + lastYear, text(s, R.id.tvTopYear));

        click(s, R.id.llCity);
        Dialog sheet = latestDialog();
        RecyclerView grid = sheet.findViewById(R.id.rvEmoji);
        // The sheet lists one cell per province in the test data, and the test waits until all are
        // loaded.
        int provinces = data().getAsJsonArray("provinces").size();
        waitUntil("provinces", () -> count(grid) == provinces);
        assertEquals("上海", text(row(grid, 1), R.id.txtEmoji));
        row(grid, 1).performClick();
        idle();
        // Picking a province closes the sheet and writes the name into the form.
        assertFalse(sheet.isShowing());
        assertEquals("上海", text(s, R.id.tvCity));

        // the rank of the score in last year's Shanghai table, looked up after typing pauses
        ((EditText) a.findViewById(R.id.etScore)).setText("600");
        // 2.1 seconds of clock time pass the typing pause, so the rank lookup fires.
        advance(2100);
        // The expected rank is fetched directly for province "31" and last year, then compared
        // with what the screen shows.
        ScoreRank rank = RequestNet.getApiUrl().querySegmentScope("31", 600, 0, 100, lastYear).blockingFirst().getResult().get(0);
        waitUntil("rank", () -> text(s, R.id.tvScoreRank).equals(rank.getRankRange()));
        assertEquals(String.valueOf(rank.getTotal()), text(s, R.id.tvScoreRankMax));

        // tvWL starts selected, and choosing tvLS clears it, so only one first choice is kept.
        assertTrue(a.findViewById(R.id.tvWL).isSelected());
        click(s, R.id.tvLS);
        assertFalse(a.findViewById(R.id.tvWL).isSelected());
        click(s, R.id.tvHX);
        click(s, R.id.tvDL);
        // a third subject is refused
        click(s, R.id.tvSW);
        assertEquals("最多选择2个科目", toast());
        assertFalse(a.findViewById(R.id.tvSW).isSelected());

        click(s, R.id.tvSubmit);
        MyScore saved = savedScore();
        // The summary joins province, first choice, the two second subjects and the score with " |
        // ".
        assertEquals("上海 | 历史必选 | 化地 | 600", saved.getInfoTxt());
        assertEquals("31", saved.getCityId());
        assertEquals(rank.getRankRange(), saved.getScoreRank());
        // A VIP user is sent to VolunteerActivity and the form closes itself.
        waitStarted(VolunteerActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void formMistakesAreRefusedAndNonVipIsSentToVip() {
        RecordScoreActivity a = start(RecordScoreActivity.class);
        View s = a.getWindow().getDecorView();
        EditText score = a.findViewById(R.id.etScore);
        submitExpecting(s, "请输入分数");
        // An eleven-digit value gets the same message as an empty field.
        score.setText("99999999999");
        submitExpecting(s, "请输入分数");
        score.setText("1200");
        // 1200 is refused as unreasonable, while 760 passes the range check.
        submitExpecting(s, "请输入合理的分数");
        score.setText("760");
        // Clicking the selected first choice clears it, leaving none.
        click(s, R.id.tvWL);
        submitExpecting(s, "请选择首选科目");
        click(s, R.id.tvWL);
        click(s, R.id.tvHX);
        // With only one second subject chosen, two of four are required.
        submitExpecting(s, "次选科目4选2");
        // No refused attempt has written a record.
        assertEquals("", MmkvUtils.INSTANCE.get("key_score_record", ""));

        click(s, R.id.tvSW);
        click(s, R.id.tvSubmit);
        assertEquals(Integer.valueOf(760), savedScore().getScore());
        // under the server's config (user module and payment on) the results are for VIP users
        waitStarted(VipActivity.class);
        // The form stays open under VipActivity instead of finishing.
        assertFalse(a.isFinishing());

        // the saved record fills the form again
        RecordScoreActivity b = start(RecordScoreActivity.class);
        assertEquals("760", ((EditText) b.findViewById(R.id.etScore)).getText().toString());
        for (int id : new int[]{R.id.tvWL, R.id.tvHX, R.id.tvSW}) assertTrue(b.findViewById(id).isSelected());
        assertFalse(b.findViewById(R.id.tvLS).isSelected());
    }
}
