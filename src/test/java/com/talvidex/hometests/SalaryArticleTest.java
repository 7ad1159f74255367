/*
 * Tests the salary ranking and the article page. The ranking is compared with the salaries data
 * sorted by salaryavg from highest down, row by row for at most 100 rows and for the top three
 * names and salaries. The article page is started through ArticleActivity.start. The test checks
 * its title, the loaded URL and that JavaScript is on, that a followed link loads in the same
 * WebView and that back closes the page. Both screens request a banner ad, which fails and leaves
 * its container empty.
 */
package com.talvidex.hometests;

import static com.talvidex.hometests.Home.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrelor.sumtestinfo.R;
import com.talvidex.main.ui.activity.ArticleActivity;
import com.talvidex.main.ui.activity.SalaryRankActivity;
import com.talvidex.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Salary ranking (SalaryRankActivity, from its own start) and the article page (ArticleActivity). */
@RunWith(RobolectricTestRunner.class)
public class SalaryArticleTest {

    @Before
    public void setUp() {
        fresh();
        adsReady();
    }

    @Test
    public void salaryRankingTop100() {
        // y minus x sorts by average salary descending, so index 0 is the highest.
        List<JsonObject> sal = sorted("salaries", (x, y) -> y.get("salaryavg").getAsInt() - x.get("salaryavg").getAsInt());
        // The ranking holds at most 100 rows, fewer if the data has fewer salaries.
        int rows = Math.min(100, sal.size());

        SalaryRankActivity a = start(SalaryRankActivity.class);
        View s = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rvRank);
        waitUntil("ranking", () -> count(rv) == rows);
        for (int i = 0; i < rows; i++) {
            View r = row(rv, i);
            // The rank column is 1-based.
            assertEquals("" + (i + 1), text(r, R.id.tvRank));
            assertEquals(sal.get(i).get("name").getAsString(), text(r, R.id.tvIndustry));
            // The list shows the average followed by "元", while the top three below show it after
            // "年薪：".
            assertEquals(sal.get(i).get("salaryavg").getAsString() + "元", text(r, R.id.tvAverSalary));
        }
        // Each pair is the name view and salary view for places 1 to 3; the loop needs at least
        // three salaries in the data.
        int[][] top = {{R.id.tvTop1Name, R.id.tvTop1Salary}, {R.id.tvTop2Name, R.id.tvTop2Salary}, {R.id.tvTop3Name, R.id.tvTop3Salary}};
        for (int i = 0; i < 3; i++) {
            assertEquals(sal.get(i).get("name").getAsString(), text(s, top[i][0]));
            assertEquals("年薪：" + sal.get(i).get("salaryavg").getAsString(), text(s, top[i][1]));
        }
        assertTrue(adFailed("AdBanner"));
        // The failed banner request leaves the ad container with no children.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.flAdContainer)).getChildCount());
    }

    @Test
    public void articlePage() {
        String url = TestServer.baseUrl() + "article/2.html";
        // Started from the application context; waitStarted then picks up the launched intent to
        // build the activity.
        ArticleActivity.start(app(), "平行志愿的投档规则", url);
        ArticleActivity a = start(waitStarted(ArticleActivity.class));
        assertEquals("平行志愿的投档规则", text(a.getWindow().getDecorView(), R.id.tvTitle));
        WebView web = a.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // a link in the page opens in the same WebView
        String link = TestServer.baseUrl() + "article/5.html";
        // Calls the page's WebViewClient as a tapped link would, then checks that the link became
        // the last loaded URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        assertTrue(adFailed("AdBanner"));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.flWebAd)).getChildCount());
        click(a.getWindow().getDecorView(), R.id.ivBack);
        // The back button finishes the page.
        assertTrue(a.isFinishing());
    }
}
