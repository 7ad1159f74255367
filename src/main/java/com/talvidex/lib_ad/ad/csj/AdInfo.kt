/*
 * Loads one express feed ad through TTAdSdk for the slot id given at construction, sized from
 * AdManager.adConfig, and renders it into the caller's container. Results reach the optional
 * BaseAdCallback: a failure or an empty result as onAdLoadFailed, and success as onAdLoaded before
 * rendering. AdManager.adConfig must be set before loadInfoAd is called, or the !! throws.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.talvidex.lib_ad.ad.csj.flow.AdFlow
import com.talvidex.lib_ad.ad.csj.flow.flowManagerMap
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Information-flow (feed) controller. The loaded ad is kept in flowManagerMap under adTag (or the
 * slot id), and the one it replaces there is destroyed.
 */
class AdInfo(private val codeId: String) : AdContrl() {

    val tag: String = "AdInfo"

    /**
     * This is always the class tag "AdInfo" and is unrelated to the adTag argument of loadInfoAd.
     */
    override val adTag: String
        get() = tag

    fun loadInfoAd(act: Activity, container: FrameLayout, adTag: String? = null, cb: BaseAdCallback? = null) {
        Log.d(tag, "loadInfoAd $adTag")
        val config = AdManager.adConfig!!
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(config.infoWidth.toFloat(), config.infoHeight.toFloat())
            .build()
        TTAdSdk.getAdManager().createAdNative(act)
            .loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e(tag, "onError: $code, $message")
                    cb?.onAdLoadFailed()
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // Only the first ad of the list is used, and a null or empty list counts as a
                    // failure.
                    val ad = ads?.firstOrNull()
                    if (ad == null) {
                        cb?.onAdLoadFailed()
                        return
                    }
                    cb?.onAdLoaded()
                    // With no adTag, every load for the same slot id shares one map entry, so a
                    // second load destroys the first ad.
                    val key = adTag ?: codeId
                    flowManagerMap.put(key, AdFlow(ad))?.destroy()
                    ad.renderInto(container, cb)
                }
            })
    }
}
