/*
 * Shows a web article under a title bar and requests a banner ad into flWebAd. Callers use start,
 * which stores the title and URL in companion fields and then launches the activity; initView
 * later reads those fields, so the values must be set before the launch. initView wires the back
 * button, enables JavaScript, zoom and page fitting, loads the stored URL, then calls showAd.
 */
package com.talvidex.main.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.user.base.BaseActivity
import com.solrelor.sumtestinfo.databinding.ActivityArticleBinding

/**
 * 文章详情页
 */
class ArticleActivity : BaseActivity<ActivityArticleBinding>() {

    companion object {

        /**
         * These fields are shared by every instance, and each start call overwrites both, so a
         * newly created page shows the latest values.
         */
        private var sTitle: String = ""
        private var sUrl = ""

        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            sTitle = title
            sUrl = url
            context.startActivity(Intent(context, ArticleActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityArticleBinding = ActivityArticleBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = sTitle
        val webSettings = binding.webview.settings

        val webViewClient = object: WebViewClient(){
            // Each link clicked inside the page is loaded into this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.webview.loadUrl(url)
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        binding.webview.webViewClient = webViewClient

        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Together with overview mode, the wide viewport lets a page built for a fixed wide width
        // zoom out to fit the screen.
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true)
        binding.webview.loadUrl(sUrl)
        showAd()
    }

    /**
     * 展示广告
     */
    private fun showAd() {
        this.canShowAd({
            AdManager.showBannerAd(
                this@ArticleActivity,
                binding.flWebAd,
                "YOUR_AD_ID",
                "YOUR_AD_ID"
            )
        })
    }
}
