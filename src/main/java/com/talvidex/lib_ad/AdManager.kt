/*
 * Keeps one process-wide ad SDK session and hands display requests to a loader for each ad format.
 * init stores the config, records the screen size, then initialises and starts TTAdSdk. Only the
 * start success callback sets isInit and builds the shared loaders from the config ids. Each show
 * method checks isInit first, so calls made before that callback either report onAdError or only
 * log. Passing an adId builds a new loader for that id instead of using the shared one.
 */
package com.talvidex.lib_ad

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity

import com.talvidex.lib_ad.ad.BaseAdConfig
import com.talvidex.lib_ad.ad.csj.AdAward
import com.talvidex.lib_ad.ad.csj.AdBanner
import com.talvidex.lib_ad.ad.csj.AdInfo
import com.talvidex.lib_ad.ad.csj.AdScreen
import com.talvidex.lib_ad.ad.csj.AdSplash
import com.talvidex.lib_ad.ad.csj.callback.AwardAdCallback
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdManager {
    val tag = AdManager::class.java.simpleName
    /**
     * Read by buildConfig inside init, so it must be set before init to reach the SDK.
     */
    var isDebug = false
    /**
     * Set to true only in the start success callback; while it is false, every show method returns
     * early.
     */
    var isInit = false
    /**
     * initAd dereferences this with !!, so it must be assigned before initAd runs; init assigns it
     * first.
     */
    var adConfig: BaseAdConfig? = null
    /**
     * Pixel sizes from the display metrics, filled in by init; they stay 0 until then.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0

    /**
     * Shared loaders, null until the SDK start succeeds.
     */
    var adSplash: AdSplash? = null
    var adAward: AdAward? = null
    var adScreen: AdScreen? = null
    var adBanner: AdBanner? = null
    var adInfoFlow: AdInfo? = null

    /**
     * Runs only from the success callback, after init has set adConfig. AdSplash is the only
     * loader built without an id.
     */
    private fun initAd() {
        adSplash = AdSplash()
        adAward = AdAward(adConfig!!.awardId)
        adScreen = AdScreen(adConfig!!.screenId)
        adBanner = AdBanner(adConfig!!.bannerId)
        adInfoFlow = AdInfo(adConfig!!.infoId)
    }

    private fun initScreenSize(context: Context) {
        val metric = context.resources.displayMetrics
        screenWidth = metric.widthPixels
        screenHeight = metric.heightPixels
    }

    /**
     * adConfig is assigned first because buildConfig reads its appId and initAd reads its ids.
     * action gets true after the loaders exist, or false on failure; the failure code and message
     * are dropped.
     */
    fun init(context: Context, config: BaseAdConfig, action: ((Boolean) -> Unit)? = null) {
        this.adConfig = config
        Log.d(tag, "init ad ,config : $config")
        initScreenSize(context)
        TTAdSdk.init(context, buildConfig())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                isInit = true
                initAd()
                action?.invoke(true)
            }

            override fun fail(code: Int, msg: String?) {
                action?.invoke(false)
            }
        })
    }

    /**
     * Mediation is switched on here whatever value csjUseMediation holds.
     */
    private fun buildConfig(): TTAdConfig =
        TTAdConfig.Builder()
            .appId(adConfig?.appId)
            .useMediation(true)
            .debug(isDebug)
            .themeStatus(0)//保证开屏的fitsSystemWindows属性为true时，开屏广告测试工具里面的广告View不跟随手机的dark mode改变
            .supportMultiProcess(true)
            .build()

    /**
     * If the SDK is not ready, cb gets onAdError. If the loader is missing, the call only logs and
     * cb is not called.
     */
    fun showSplashAd(context: Context, splashContainer: ViewGroup, cb: BaseAdCallback? = null) {
        if (!isInit) {
            cb?.onAdError()
            return
        }
        if (adSplash == null) {
            Log.e(tag, "adSplash not init")
            return
        }
        // The context must be an Activity; any other Context throws ClassCastException. Every show
        // method that takes a Context has the same cast.
        adSplash?.loadSplashAd(context as Activity, splashContainer, cb)
    }

    /**
     * No cast is needed because a ComponentActivity is taken directly. If adInfoFlow is null, the
     * shared path does nothing.
     */
    fun showFlowAd(
        context: ComponentActivity,
        container: FrameLayout,
        adId: String? = null,
        adTag: String? = null,
        cb: BaseAdCallback? = null
    ) {
        if (!isInit) {
            cb?.onAdError()
            return
        }
        if (adId == null) {
            adInfoFlow?.loadInfoAd(context, container, adTag, cb)
        } else {
            AdInfo(adId).loadInfoAd(context, container, adTag, cb)
        }
    }

    fun showBannerAd(
        context: Context,
        container: ViewGroup,
        adId: String? = null,
        adTag: String? = null, cb: BaseAdCallback? = null
    ) {
        if (!isInit) {
            cb?.onAdError()
            return
        }
        if (adBanner == null) {
            Log.e(tag, "adBanner not init")
            return
        }
        if (adId == null) {
            adBanner?.loadBannerAd(context as Activity, container, adTag,cb)
        } else {
            AdBanner(adId).loadBannerAd(context as Activity, container, adTag,cb)
        }
    }

    /**
     * If the SDK is not ready, this only logs and cb is not notified, unlike the splash, banner
     * and flow methods.
     */
    fun showAwardAd(context: Context, adId: String? = null, cb: AwardAdCallback? = null) {
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            return
        }
        if (adAward == null) {
            Log.e(tag, "adAward not init")
            return
        }
        if (adId == null) {
            adAward?.loadRewardAd(context as Activity, cb)
        } else {
            AdAward(adId).loadRewardAd(context as Activity, cb)
        }
    }

    fun showScreenAd(context: Context, adId: String? = null, adTag: String? = null, cb: BaseAdCallback? = null) {
        Log.d(tag, "showScreenAd ---->")
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            return
        }
        if (adScreen == null) {
            Log.e(tag, "adScreen not init")
            return
        }
        if (adId == null) {
            adScreen?.loadInterstitialFullAd(context as Activity, adTag,cb)
        } else {
            AdScreen(adId).loadInterstitialFullAd(context as Activity, adTag,cb)
        }
    }

}
