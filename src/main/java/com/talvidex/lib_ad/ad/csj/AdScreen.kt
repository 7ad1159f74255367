/*
 * Loads a full-screen video ad for the slot id given at construction and shows it on the given
 * Activity as soon as the load returns, unless checkInterval from AdContrl refuses. Load errors
 * reach the optional callback as onAdLoadFailed, and onAdLoaded fires on load. Closing and
 * completing the video then map to onAdClose and onComplete. Both cache events are ignored, so
 * showing does not wait for caching.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Interstitial (full-screen) controller: throttled by adInterval, shown as soon as it has loaded.
 */
class AdScreen(private val codeId: String) : AdContrl() {

    val tag: String = "AdScreen"

    override val adTag: String
        get() = tag

    fun loadInterstitialFullAd(act: Activity, adTag: String? = null, cb: BaseAdCallback? = null) {
        Log.d(tag, "loadInterstitialFullAd $adTag")
        // A refused interval check ends the call without calling any callback.
        if (!checkInterval()) {
            Log.e(tag, "last ad show too recent")
            return
        }
        val adSlot = AdSlot.Builder().setCodeId(codeId).build()
        TTAdSdk.getAdManager().createAdNative(act)
            .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e(tag, "onError: $code, $message")
                    cb?.onAdLoadFailed()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // onAdLoaded fires even when the ad passed in is null, and showScreenAd then
                    // does nothing.
                    cb?.onAdLoaded()
                    showScreenAd(act, ad, cb)
                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                }
            })
    }

    private fun showScreenAd(act: Activity, ad: TTFullScreenVideoAd?, cb: BaseAdCallback?) {
        // The listener is attached before showFullScreenVideoAd so that this ad's show, close and
        // completion events reach it.
        ad?.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                Log.d(tag, "onAdShow")
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                cb?.onAdClose()
            }

            override fun onVideoComplete() {
                cb?.onComplete()
            }

            override fun onSkippedVideo() {
            }
        })
        ad?.showFullScreenVideoAd(act)
    }
}
