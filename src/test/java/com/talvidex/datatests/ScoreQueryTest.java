/*
 * Checks ScoreQueryActivity's entries from the local zhiyuan_info table. The search narrows the
 * list, and the copy button puts the row's URL on the clipboard and shows a toast. Tapping the
 * entry opens ArticleActivity, which loads that URL.
 */
package com.talvidex.datatests;

import static com.talvidex.datatests.Data.*;
import static com.talvidex.testsupport.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelor.sumtestinfo.R;
import com.talvidex.main.ui.activity.ArticleActivity;
import com.talvidex.main.ui.activity.ScoreQueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Score-query entries from the local zhiyuan_info table: search, copy, open. */
@RunWith(RobolectricTestRunner.class)
public class ScoreQueryTest {

    @Before
    public void setUp() {
        fresh();
    }

    @Test
    public void searchCopyAndOpenAnEntry() {
        ScoreQueryActivity a = start(ScoreQueryActivity.class);
        // The table holds 5 entries; a row reads region, URL, date, then the copy label.
        RecyclerView rv = waitRows(a.findViewById(R.id.rvEntry), 5);
        assertEquals(Arrays.asList("北京", "https://www.bjeea.cn/", "2024年6月25日", "复制"), row(rv, 0));

        type(a.findViewById(R.id.etSearch), "河南");
        waitRows(rv, 1);
        assertEquals("https://www.haeea.cn/", row(rv, 0).get(1));
        rowView(rv, 0).findViewById(R.id.tvCopyEntry).performClick();
        // Lets the click's work finish before the clipboard and the toast are read.
        idle();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.haeea.cn/", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());

        rowView(rv, 0).findViewById(R.id.tvEntry).performClick();
        // The started intent is launched here, and its WebView must have loaded the row's URL.
        ArticleActivity article = start(waitStarted(ArticleActivity.class));
        assertEquals("https://www.haeea.cn/", shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
