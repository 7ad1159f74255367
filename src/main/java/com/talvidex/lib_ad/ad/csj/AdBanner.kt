/*
 * Loads a single express banner for one codeId and, once it renders, places it in the caller's
 * container. loadBannerAd sizes the request from AdManager.adConfig and picks the first ad
 * returned. It hands that ad to renderInto, which sets the interaction listener and then renders.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Banner controller: the express banner replaces the container's content once it has rendered.
 */
class AdBanner(private val codeId: String) : AdContrl() {

    val tag: String = "AdBanner"

    override val adTag: String
        get() = tag

    /**
     * The adTag parameter shadows the adTag property here and only appears in the log line.
     */
    fun loadBannerAd(act: Activity, container: ViewGroup, adTag: String? = null, cb: BaseAdCallback? = null) {
        Log.d(tag, "loadBannerAd $adTag")
        // AdManager.adConfig must be set before loading; otherwise !! throws NullPointerException.
        val config = AdManager.adConfig!!
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(config.bannerWidth.toFloat(), config.bannerHeight.toFloat())
            .build()
        TTAdSdk.getAdManager().createAdNative(act)
            .loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e(tag, "onError: $code, $message")
                    cb?.onAdLoadFailed()
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // Only the first returned ad is used; a null or empty list counts as a load
                    // failure.
                    val ad = ads?.firstOrNull()
                    if (ad == null) {
                        cb?.onAdLoadFailed()
                        return
                    }
                    // onAdLoaded fires before rendering, so a later render failure still arrives
                    // as onAdError.
                    cb?.onAdLoaded()
                    ad.renderInto(container, cb)
                }
            })
    }
}

/**
 * Renders an express ad (banner or feed) and puts its view into the container; a render failure is
 * reported as an error.
 */
internal fun TTNativeExpressAd.renderInto(container: ViewGroup, cb: BaseAdCallback?) {
    setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdClicked(view: View?, type: Int) {
        }

        override fun onAdShow(view: View?, type: Int) {
        }

        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            cb?.onAdError(msg)
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            view?.let {
                // Old content is cleared only on a successful render with a view, so a failed
                // render leaves the container as it was.
                container.removeAllViews()
                container.addView(it)
            }
        }
    })
    render()
}
