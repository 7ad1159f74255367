/*
 * Tests the saved application list screen. Each case writes a list as JSON under
 * "key_volunteer_list" before starting the activity. It then checks that moving rows up or down
 * and confirmed deletes change the rows on screen and the stored list in the same way. It also
 * checks that the empty view replaces the list when there are no rows. open seeds the list and
 * starts the screen, and it sets the a and rv fields that shownNames and delete read, so it must
 * run first.
 */
package com.talvidex.hometests;

import static com.talvidex.hometests.Home.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.solrelor.sumtestinfo.R;
import com.talvidex.lib_user.model.Volunteer;
import com.talvidex.lib_user.utils.MmkvUtils;
import com.talvidex.main.ui.activity.MyVolunteerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** MyVolunteerActivity, the saved application list. */
@RunWith(RobolectricTestRunner.class)
public class MyVolunteerTest {
    private MyVolunteerActivity a;
    private RecyclerView rv;

    @Before
    public void setUp() {
        fresh();
    }

    private List<String> open(int rows) {
        // Takes the first rows entries of the list built for score 660; subList throws if rows is
        // larger than that list.
        List<Volunteer> list = volunteers(660).subList(0, rows);
        // Stored before the activity starts, so the screen finds it when it is created.
        MmkvUtils.INSTANCE.save("key_volunteer_list", JSON.toJSONString(list));
        a = start(MyVolunteerActivity.class);
        rv = a.findViewById(R.id.rvVolunteer);
        List<String> names = new ArrayList<>();
        for (Volunteer v : list) names.add(v.getName());
        return names;
    }

    /** Names on screen (checking the order numbers), and the same order in the stored list. */
    private List<String> shownNames() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(rv); i++) {
            // The order column is 1-based, so row 0 must show "1" and row 2 must show "3".
            assertEquals("" + (i + 1), text(row(rv, i), R.id.tvOrder));
            out.add(text(row(rv, i), R.id.tvName));
        }
        List<String> stored = new ArrayList<>();
        for (Volunteer v : savedList()) stored.add(v.getName());
        // Screen order must equal stored order, which proves each move or delete was saved, not
        // only redrawn.
        assertEquals(stored, out);
        return out;
    }

    private Dialog delete(int i) {
        row(rv, i).findViewById(R.id.ivDelete).performClick();
        idle();
        Dialog d = latestDialog();
        // Joins every text in the dialog and looks for the delete prompt, so any other dialog
        // fails here.
        assertTrue(String.join("", texts(d.getWindow().getDecorView())).contains("确定删除？"));
        return d;
    }

    @Test
    public void reorderAndDelete() {
        List<String> n = open(3);
        assertTrue(shown(a.getWindow().getDecorView(), R.id.rvVolunteer));
        assertFalse(shown(a.getWindow().getDecorView(), R.id.llEmpty));
        assertEquals(n, shownNames());
        // Only the first row lacks move-up and only the last lacks move-down; the middle row has
        // both.
        assertFalse(shown(row(rv, 0), R.id.ivMoveUp));
        assertTrue(shown(row(rv, 1), R.id.ivMoveUp) && shown(row(rv, 1), R.id.ivMoveDown));
        assertFalse(shown(row(rv, 2), R.id.ivMoveDown));

        // With [n0, n1, n2], moving row 0 down gives [n1, n0, n2], and moving row 2 up then gives
        // [n1, n2, n0].
        row(rv, 0).findViewById(R.id.ivMoveDown).performClick();
        assertEquals(List.of(n.get(1), n.get(0), n.get(2)), shownNames());
        row(rv, 2).findViewById(R.id.ivMoveUp).performClick();
        assertEquals(List.of(n.get(1), n.get(2), n.get(0)), shownNames());

        // cancelling the confirmation keeps the row
        Dialog d = delete(0);
        // Cancel leaves all three rows; confirming the second delete of row 0 removes n1 and
        // leaves [n2, n0].
        click(d.getWindow().getDecorView(), R.id.tvCancel);
        assertEquals(3, count(rv));
        d = delete(0);
        click(d.getWindow().getDecorView(), R.id.tvConfirm);
        assertEquals(List.of(n.get(2), n.get(0)), shownNames());
    }

    @Test
    public void emptyViewWithoutRows() {
        // Nothing is stored yet, so the empty view shows and the list is hidden.
        a = start(MyVolunteerActivity.class);
        assertTrue(shown(a.getWindow().getDecorView(), R.id.llEmpty));
        assertFalse(shown(a.getWindow().getDecorView(), R.id.rvVolunteer));

        // open replaces a and rv with a new activity holding one row; deleting that row brings
        // back the empty view and empties the stored list.
        open(1);
        click(delete(0).getWindow().getDecorView(), R.id.tvConfirm);
        assertTrue(shown(a.getWindow().getDecorView(), R.id.llEmpty));
        assertTrue(savedList().isEmpty());
    }
}
