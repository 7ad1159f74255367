/*
 * Checks the web, about, feedback and customer-service screens. webPage() taps a row, waits for
 * the WebActivity intent and checks its type extra, starts it, then fetches the loaded URL over
 * HTTP from the test server and looks for the page title. Some pages depend on server data first:
 * About is opened only after the app config has been requested, and feedback waits for its type
 * list. Feedback sent to the server is read back through TestServer.feedback().
 */
package com.talvidex.usertests;

import static com.talvidex.testsupport.Ui.*;
import static com.talvidex.testsupport.Accounts.*;
import static com.talvidex.usertests.Forms.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.AboutActivity;
import com.talvidex.lib_user.activity.FeedbackActivity;
import com.talvidex.lib_user.activity.ServiceActivity;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.common.Constants;
import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.testsupport.TestServer;
import com.talvidex.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Web pages, about, feedback, customer service. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void server() {
        fresh();
    }

    /** Opens the web page the tap asks for and checks it is the server's page with that title. */
    private static void webPage(Activity from, int id, String type, String path, String title) throws Exception {
        click(from.getWindow().getDecorView(), id);
        Intent intent = waitStarted(WebActivity.class);
        assertEquals(type, intent.getStringExtra(WebActivity.WEB_TYPE));
        WebActivity web = start(intent);
        String url = ((WebView) web.findViewById(R.id.webview)).getUrl();
        // The URL must start with the server's base URL, the page path and the appName query;
        // further query text is allowed.
        assertTrue(url, url.startsWith(TestServer.baseUrl() + path + "?appName=" + AppInfo.packageName));
        // The page is really fetched from the test server, so the title check proves the URL
        // serves the right document.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(url, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
        }
    }

    @Test
    public void agreementPagesLoadFromTheServer() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Type 1 is the user agreement, type 2 the privacy page and type 3 the VIP agreement, each
        // with its own file.
        webPage(login, R.id.tv_user_agreement, "1", "userProtect.html", "用户协议");
        webPage(login, R.id.tv_privacy, "2", "privacy.html", "隐私政策");
        webPage(start(VipActivity.class), R.id.tv_vip_agreement, "3", "vipProtect.html", "会员服务协议");
    }

    @Test
    public void guideAndDownloadPagesTakeTheChannelAsAQuery() {
        // Started from the application context; waitStarted() catches the queued intent, which is
        // then replayed as a real activity.
        WebActivity.startWebPage(app(), WebActivity.FAQ);
        WebActivity guide = start(waitStarted(WebActivity.class));
        // The guide page is a bundled asset that receives the channel as a query.
        assertEquals("file:///android_asset/use_guide.html?channel=" + Constants.APP_CHANNEL,
                ((WebView) guide.findViewById(R.id.webview)).getUrl());

        WebActivity.startWebPage(app(), WebActivity.DOWNLOAD);
        WebActivity download = start(waitStarted(WebActivity.class));
        String url = WebActivity.downloadURL + "?channel=" + Constants.APP_CHANNEL;
        assertEquals(url, ((WebView) download.findViewById(R.id.webview)).getUrl());
        // the browser icon in the title bar opens the page outside the app
        click(download.getWindow().getDecorView(), R.id.iv_right);
        // The browser intent is ACTION_VIEW with the same URL as the page.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    @Test
    public void aboutShowsVersionAppNameAndFilingNumber() {
        AppConfigModel[] fetched = new AppConfigModel[1];
        AppInfo.requestAppConfig(new AppInfo.AppConfigCallback() {
            @Override
            public void success(AppConfigModel appConfig) {
                fetched[0] = appConfig;
            }

            @Override
            public void failed(String errorMsg) {
                // A failed config request fails the test at once instead of letting it time out.
                fail(errorMsg);
            }
        });
        // About is opened only after the config has arrived, so the remark number field has its
        // value.
        waitUntil("config", () -> fetched[0] != null);
        AboutActivity about = start(AboutActivity.class);
        assertEquals("版本：1.0.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("京ICP备00000000号-1", ((TextView) about.findViewById(R.id.remarkNumber)).getText().toString());
        assertTrue(screen(about).contains("关于"));
    }

    private static List<String> types(FeedbackActivity a) {
        List<String> names = new ArrayList<>();
        ViewGroup grid = a.findViewById(R.id.gl_types);
        // Each grid child is one type, whose texts are joined into its name.
        for (int i = 0; i < grid.getChildCount(); i++) names.add(String.join("", texts(grid.getChildAt(i))));
        return names;
    }

    @Test
    public void feedbackIsSubmittedWithItsType() {
        String uuid = login("13400000001").getUuid();
        FeedbackActivity a = start(FeedbackActivity.class);
        // The types come from the server, so the grid is polled until all four are shown.
        waitUntil("feedback types", () -> types(a).size() == 4);
        assertEquals(List.of("优化建议", "功能异常", "数据错误", "其他"), types(a));

        // harmless mistakes: no type picked, then no text written; nothing is sent
        type(a, R.id.et_content, "分数线查询很方便");
        click(a.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals("请选择反馈类型", toast());
        ((ViewGroup) a.findViewById(R.id.gl_types)).getChildAt(1).performClick();
        // Whitespace-only content counts as empty.
        type(a, R.id.et_content, "   ");
        click(a.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals("请输入反馈内容", toast());
        // Neither mistake reached the server.
        assertEquals(0, TestServer.feedback().size());

        type(a, R.id.et_content, "分数线查询很方便");
        click(a.getWindow().getDecorView(), R.id.tv_submit);
        waitUntil("submitted", a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", toast());
        JsonObject stored = TestServer.feedback().get(0).getAsJsonObject();
        // The stored feedback carries the logged-in uuid, the text and the picked type's id.
        assertEquals(uuid, stored.get("uuid").getAsString());
        assertEquals("分数线查询很方便", stored.get("content").getAsString());
        assertEquals(26, stored.get("feedbackTypeId").getAsInt());
    }

    @Test
    public void customerServiceShowsHowToReachUs() {
        ServiceActivity a = start(ServiceActivity.class);
        assertTrue(screen(a).contains("联系客服"));
        // The contact text from the app's string resource is on screen.
        assertTrue(screen(a).contains(a.getString(R.string.service_contact)));
    }
}
