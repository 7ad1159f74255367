/*
 * Shows one web page in a WebView under a title bar. startAskPage is the way in: it puts type
 * ASK_URL and the url into the intent, and initView reads them back, sets the title and strips a
 * source parameter from the url before loading it. Any other type leaves the title and url empty.
 * Links tapped in the page open in the same WebView, and a page with a certificate error is not
 * loaded.
 */
package com.talvidex.lib_user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.databinding.ActivityAskBinding;
import com.blankj.utilcode.util.BarUtils;

public class AskActivity extends BaseActivity {
    public static final String WEB_TYPE = "WEB_TYPE";
    public static final String FAQ = "4";
    public static final String ASK_URL = "8";
    public static final String DOWNLOAD = "7";
    private String mType = "-1";
    private String mUrl = "";
    private ActivityAskBinding binding;

    public static void startAskPage(Context context, String url) {
        Intent mIntent = new Intent(context, AskActivity.class);
        mIntent.putExtra(WEB_TYPE, ASK_URL);
        mIntent.putExtra("url", url);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAskBinding.inflate(getLayoutInflater());
        BarUtils.setStatusBarColor(this, Color.parseColor("#333333"));
        setContentView(binding.getRoot());
        initView();
        // initTitleBar only wires iv_back if this layout has that id; setCommonTitle has already
        // set up the back button on the binding's title bar.
        initTitleBar();
    }

    private void initView() {
        final WebView webView = findViewById(R.id.webview);
        String title = "";
        String url = "";
        if (ASK_URL.equals(this.getIntent().getStringExtra(WEB_TYPE))) {
            title = "问招办";
            // Removes each occurrence of this exact text, e.g. q?id=5&source=zsgk_app becomes
            // q?id=5.
            url = getIntent().getStringExtra("url").replace("&source=zsgk_app", "");
        }
        setCommonTitle(binding.commonTitle, title);
        setWebData(webView, url);
    }

    private void setWebData(WebView webView, String url) {
        WebSettings settings = webView.getSettings();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the url here and returning true keeps navigation inside this WebView
                // rather than handing the link to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() stops the load on any certificate error instead of going on.
                handler.cancel();

            }
        });
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        settings.setDefaultTextEncodingName("UTF-8");// 设置编码
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false); // 不显示webView缩放按钮
        settings.setUseWideViewPort(true); // 支持viewport
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 只在可调试的构建中开启web远程调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.loadUrl(url);
    }
}
