/*
 * Checks SchoolRankActivity's list, built from the local school table, and its name filter. It
 * then checks SchoolDetailActivity, which takes a school name and a json_url extra and fills its
 * text from that URL. The detail page is started from the intent the list asked for.
 */
package com.talvidex.datatests;

import static com.talvidex.datatests.Data.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelor.sumtestinfo.R;
import com.talvidex.main.ui.activity.SchoolDetailActivity;
import com.talvidex.main.ui.activity.SchoolRankActivity;
import com.talvidex.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The university list from the local school table, its name filter, and the detail page served from json_url. */
@RunWith(RobolectricTestRunner.class)
public class SchoolListTest {

    @Before
    public void setUp() {
        fresh();
    }

    @Test
    public void filterByNameAndOpenTheDetailPage() {
        SchoolRankActivity a = start(SchoolRankActivity.class);
        // The full table has 7 schools; the filter below narrows the list, and clearing the filter
        // brings all 7 back.
        RecyclerView rv = waitRows(a.findViewById(R.id.rvSchool), 7);
        // A row's texts in order: name, province, type, then tags joined by spaces.
        assertEquals(Arrays.asList("北京大学", "北京", "综合类", "985 211 双一流"), row(rv, 0));
        type(a.findViewById(R.id.etSearch), "清华");
        waitRows(rv, 1);
        assertEquals("清华大学", row(rv, 0).get(0));

        // The only row left was bound at another index before the search: the tap opens the row shown.
        rowView(rv, 0).performClick();
        // The intent the tap asked to start is started here, so the detail page opens with the
        // extras the row put in it.
        Intent open = waitStarted(SchoolDetailActivity.class);
        SchoolDetailActivity detail = start(open);
        TextView text = detail.findViewById(R.id.tv_detail);
        // Waits until the placeholder starting with 加载中 has been replaced by the loaded text.
        waitUntil("detail", () -> !text.getText().toString().startsWith("加载中"));
        assertEquals("清华大学", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("【院校简介】\n清华大学（Tsinghua University），位于北京的理工类院校。\n\n【联系方式】\n官网：https://www.tsinghua.edu.cn\n\n"
                + "【院校标签】\n理工类、985、211、双一流", text.getText().toString());

        type(a.findViewById(R.id.etSearch), "");
        waitRows(rv, 7);
    }

    @Test
    public void unknownOrMissingDetailSaysSo() {
        SchoolDetailActivity a = start(new Intent(app(), SchoolDetailActivity.class)
                .putExtra("school_name", "无名学院").putExtra("json_url", TestServer.baseUrl() + "static/school/99999.json"));
        TextView text = a.findViewById(R.id.tv_detail);
        // A request to this URL gives no detail text, and the page settles on the failure message.
        waitUntil("load failure", () -> "院校详情加载失败".equals(text.getText().toString()));

        // An empty json_url shows the no-details text at once, with no wait.
        a = start(new Intent(app(), SchoolDetailActivity.class).putExtra("school_name", "无名学院").putExtra("json_url", ""));
        assertEquals("暂无该院校的详细信息", ((TextView) a.findViewById(R.id.tv_detail)).getText().toString());
    }
}
