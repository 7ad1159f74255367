/*
 * Loads a splash ad through TTAdSdk and shows it in a container the caller supplies, once the ad
 * has rendered. loadSplashAd checks AdManager.isInit and checkInterval, builds the slot from the
 * AdManager config and passes the rendered ad to showSplashAd. showSplashAd sends close events to
 * the optional BaseAdCallback.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdSplash : AdContrl() {

    val tag: String = "AdSplash"

    override val adTag: String
        get() = tag

    /**
     * Reads AdManager.adConfig with !!, so building a slot before a config is set throws
     * NullPointerException. The accepted image size is the full screen size stored in AdManager.
     */
    fun buildSplashAdslot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(AdManager.adConfig!!.splashId)
            .setImageAcceptedSize(AdManager.screenWidth, AdManager.screenHeight)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    //是否支持静音设置
                    .setMuted(true)
                    .build()
            )
            .build()
    }

    /**
     * 加载广告
     */
    fun loadSplashAd(act: Activity, splashContainer: ViewGroup, cb: BaseAdCallback? = null) {
        // Both guards return after only logging, and cb receives no callback, so a caller waiting
        // on cb gets nothing in these cases.
        if (!AdManager.isInit) {
            Log.e(tag, "ad manager not init")
            return
        }
        Log.d(tag, "loadSplashAd")

        // When checkInterval, inherited from AdContrl, returns false, the load is skipped in the
        // same silent way.
        if (!checkInterval()) {
            Log.e(tag, "last ad show too recent")
            return
        }

        TTAdSdk.getAdManager().createAdNative(act)
            .loadSplashAd(buildSplashAdslot(), object : TTAdNative.CSJSplashAdListener {
                // A successful load only reports onAdLoaded. The ad is displayed later, from
                // onSplashRenderSuccess.
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    cb?.onAdLoaded()
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    Log.e(tag, "onSplashLoadFail: ${error?.code}, ${error?.msg}")
                    cb?.onAdLoadFailed()
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    showSplashAd(ad, splashContainer, cb)
                }

                // A render failure goes to onAdError with the SDK message, not to onAdLoadFailed,
                // so load and render failures reach different callbacks.
                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    Log.e(tag, "onSplashRenderFail: ${error?.code}, ${error?.msg}")
                    cb?.onAdError(error?.msg)
                }
            }, 3500) //超时时间
    }

    /**
     * 展示广告
     */
    fun showSplashAd(ad: CSJSplashAd?, container: ViewGroup?, cb: BaseAdCallback? = null) {
        Log.d(tag, "start show splash ad")
        // If ad is null, nothing is registered or shown. If only container is null, the listener
        // is attached but the view is never shown.
        ad?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(splashAd: CSJSplashAd?) {
                Log.d(tag, "onSplashAdShow")
            }

            override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                Log.d(tag, "onSplashAdClick")
            }

            // closeType is ignored, so every kind of close maps to onAdClose.
            override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                cb?.onAdClose()
            }
        })
        container?.let { ad?.showSplashView(it) }
    }
}
