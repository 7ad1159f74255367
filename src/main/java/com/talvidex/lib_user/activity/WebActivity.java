/*
 * Shows one web page inside a WebView, chosen by the WEB_TYPE extra that the two static starters
 * put into the launch intent. initView maps the type to a URL and title, appends the channel
 * parameter, and loads the page; links then keep loading in the same WebView. The ASK_URL type
 * instead loads a URL the caller passes under the "url" extra. The DOWNLOAD type adds a title-bar
 * button that opens the stored URL outside the app.
 */
package com.talvidex.lib_user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.Constants;
import com.talvidex.lib_user.databinding.ActivityWebBinding;
import com.talvidex.lib_user.utils.AppUtils;
import com.blankj.utilcode.util.BarUtils;

public class WebActivity extends BaseActivity {
    /**
     * Type codes are strings because initView switches on the String extra.
     */
    public static final String PRIVATE_PROTOCOL = "2"; // 隐私协议
    public static final String USER_PROTOCOL = "1"; // 用户协议
    public static final String VIP_PROTOCOL = "3"; // VIP会员协议
    public static final String FAQ = "4"; // 使用介绍
    public static final String THIRD_PROTOCOL = "5"; // 第三方协议说明
    public static final String OPERATE = "6"; // 使用说明
    public static final String DOWNLOAD = "7"; // 下载
    public static final String ASK_URL = "8"; // 问招办

    /**
     * Intent extra key under which the starters store the type code.
     */
    public static final String WEB_TYPE = "WEB_TYPE";
    /**
     * Set from the intent in initView and read by setShareUrl to decide whether the browser button
     * appears.
     */
    private String mType = "-1";
    public static final String downloadURL = "http://www.appvendor.example/download.html";
    private ActivityWebBinding binding;
    /**
     * The mapped URL with the channel appended, kept even when ASK_URL replaces the loaded URL;
     * the download button opens this value.
     */
    private String mUrl = "";

    public static void startWebPage(Context context, String type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Also puts the target URL under the "url" extra, which initView reads only for ASK_URL.
     */
    public static void startAskPage(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_TYPE, ASK_URL);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        BarUtils.setStatusBarColor(this, Color.parseColor("#333333"));
        setContentView(binding.getRoot());
        initView();
        initTitleBar();
    }


    /**
     * The WEB_TYPE extra must be present, since switching on a null String throws. A code without
     * a case, ASK_URL included, leaves url and title empty.
     */
    private void initView() {
        WebView webview = findViewById(R.id.webview);
        String type = getIntent().getStringExtra(WEB_TYPE);
        String url = "";
        String title = "";
        String appName = AppUtils.getPackageName();
        switch (type) {
            case USER_PROTOCOL:
                url = Constants.BASE_URL + "userProtect.html?appName=" + appName;
                title = "用户协议";
                break;
            case PRIVATE_PROTOCOL:
                url = Constants.BASE_URL + "privacy.html?appName=" + appName;
                title = "隐私协议";
                break;
            case VIP_PROTOCOL:
                url = Constants.BASE_URL + "vipProtect.html?appName=" + appName;
                title = "VIP会员服务协议";
                break;
            case FAQ:
                title = "使用介绍";
                url = "file:///android_asset/use_guide.html";
                break;
            case OPERATE:
                url = Constants.BASE_URL + "static/html/operator.html?appName=" + appName;
                title = "使用说明";
                break;
            case DOWNLOAD:
                title = "下载";
                url = downloadURL;
                break;
            case THIRD_PROTOCOL:
                url = Constants.BASE_URL + "protocolDetail.html?appName=" + appName;
                title = "第三方协议说明";
                break;
        }

        // The channel is appended to every mapped URL, including the asset page and the download
        // link. An empty url becomes just "?channel=" plus the channel value.
        url = addChannelForUrl(url);
        mType = type;
        mUrl = url;
        // The caller-supplied URL is loaded without the channel parameter.
        if (ASK_URL.equals(mType)) {
            url = getIntent().getStringExtra("url");
            title = "问招办";
        }
        setCommonTitle(binding.commonTitle, title);
        setWebData(webview, url);
        setShareUrl();
    }

    /**
     * Uses "&" when the URL already has a query string and "?" otherwise. For example,
     * "privacy.html?appName=x" becomes "privacy.html?appName=x&channel=C", while "page.html"
     * becomes "page.html?channel=C".
     */
    private String addChannelForUrl(String url) {
        return url + (url.contains("?") ? "&" : "?") + "channel=" + Constants.APP_CHANNEL;
    }

    private void setShareUrl() {
        // Only the download page gets the right-hand icon; it opens mUrl in an external viewer
        // through ACTION_VIEW.
        if (DOWNLOAD.equals(mType)) {
            binding.commonTitle.ivRight.setVisibility(View.VISIBLE);
            binding.commonTitle.ivRight.setImageResource(R.mipmap.icon_browser);
            binding.commonTitle.ivRight.setOnClickListener(v -> {
                Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                startActivity(action);
            });
        }
    }

    private void setWebData(WebView webview, String url) {
        WebSettings settings = webview.getSettings();
        // Tapped links are loaded into this same WebView rather than handed to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webview.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);

            }
        });
        //支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.loadUrl(url);
    }

    private void replaceLicenseAppName(WebView webview) {
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
