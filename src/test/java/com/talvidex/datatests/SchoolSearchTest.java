/*
 * Checks SchoolSearchActivity over the local school_detail table. The row count and the 院校N所 total
 * both follow the search text, and a row's ask link starts a browser view intent.
 */
package com.talvidex.datatests;

import static com.talvidex.datatests.Data.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelor.sumtestinfo.R;
import com.talvidex.main.ui.activity.SchoolSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** School admission search over the local school_detail table. */
@RunWith(RobolectricTestRunner.class)
public class SchoolSearchTest {

    @Before
    public void setUp() {
        fresh();
    }

    @Test
    public void listFilterCountAndAskLink() {
        SchoolSearchActivity a = start(SchoolSearchActivity.class);
        TextView total = a.findViewById(R.id.tvTotal);
        // The table has 8 schools, and the total label shows the same count.
        RecyclerView rv = waitRows(a.findViewById(R.id.rvSchool), 8);
        assertEquals("院校8所", total.getText().toString());
        // A row reads name, city pair and ownership, category, batch type, the lowest-score label
        // and its value, then the ask link.
        assertEquals(Arrays.asList("北京大学", "北京.北京 | 公办", "综合", "普通类", "最低分", "686", "问答"), row(rv, 0));

        rowView(rv, 0).findViewById(R.id.tvAsk).performClick();
        // The ask link starts an ACTION_VIEW intent whose data is the school's answer URL.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.gotopku.cn/", browser.getDataString());
        // no answerurl: no ask link
        assertEquals(View.GONE, rowView(rv, 2).findViewById(R.id.tvAsk).getVisibility());

        type(a.findViewById(R.id.etSearch), "郑州");
        waitRows(rv, 2);
        assertEquals("院校2所", total.getText().toString());
        assertEquals("郑州大学", row(rv, 1).get(0));

        type(a.findViewById(R.id.etSearch), "哈佛");
        waitRows(rv, 0);
        assertEquals("院校0所", total.getText().toString());
        // A search of one space brings back all 8 rows, so whitespace-only text acts like an empty
        // search.
        type(a.findViewById(R.id.etSearch), " ");
        waitRows(rv, 8);
        assertEquals("院校8所", total.getText().toString());
    }
}
