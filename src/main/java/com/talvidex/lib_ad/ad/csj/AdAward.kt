/*
 * Loads a rewarded video ad for one codeId and shows it in the given activity right after loading,
 * relaying SDK events to an optional callback. loadRewardAd builds the AdSlot and starts the load.
 * Its listener calls showRewardAd, which attaches the interaction listener before asking the ad to
 * show.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.talvidex.lib_ad.ad.AdContrl
import com.talvidex.lib_ad.ad.csj.callback.AwardAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Rewarded video controller: the ad is shown as soon as it has loaded. Each event goes to the
 * callback under both of its names.
 */
class AdAward(private val codeId: String) : AdContrl() {

    val tag: String = "AdAward"

    /**
     * Ties this controller to the AdContrl interval map under the key "AdAward", shared by every
     * instance.
     */
    override val adTag: String
        get() = tag

    fun loadRewardAd(act: Activity, cb: AwardAdCallback? = null) {
        Log.d(tag, "loadRewardAd")
        val adSlot = AdSlot.Builder().setCodeId(codeId).build()
        TTAdSdk.getAdManager().createAdNative(act)
            .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e(tag, "onError: $code, $message")
                    cb?.onAdLoadFailed()
                    cb?.onAdFails()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    cb?.onAdLoaded()
                    cb?.onReadyLoaded()
                    // act and cb are passed on, so the same callback follows the ad from load to
                    // close.
                    showRewardAd(act, ad, cb)
                }

                // Cache notifications are ignored; showing does not wait for them.
                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                }
            })
    }

    private fun showRewardAd(act: Activity, ad: TTRewardVideoAd?, cb: AwardAdCallback?) {
        // A null ad skips both the listener and the show call, so after onAdLoaded the callback
        // hears nothing more.
        ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                cb?.onAdShow()
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                cb?.onAdClose()
                cb?.onClose()
            }

            override fun onVideoComplete() {
                cb?.onComplete()
            }

            override fun onVideoError() {
                cb?.onAdError("video error")
                cb?.onAdFails()
            }

            // Not relayed; the reward result reaches the callback through onRewardArrived with
            // isRewardValid.
            override fun onRewardVerify(
                rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?
            ) {
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                cb?.onRewardArrived(isRewardValid)
                cb?.onReward(isRewardValid)
            }

            override fun onSkippedVideo() {
                cb?.onSkippedVideo()
                cb?.onAdSkip()
            }
        })
        ad?.showRewardVideoAd(act)
    }
}
