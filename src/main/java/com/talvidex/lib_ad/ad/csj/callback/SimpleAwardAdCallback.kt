/*
 * Gives no-op defaults for AwardAdCallback, so subclasses override only the events they need. Only
 * onAdClose and onRewardArrived log anything.
 */
package com.talvidex.lib_ad.ad.csj.callback

import android.util.Log

/**
 * 激励广告默认回调
 */
open class SimpleAwardAdCallback : AwardAdCallback {
    val tag: String = "SimpleAdCallback"

    override fun onAdLoaded() {

    }

    override fun onAdLoadFailed() {

    }

    override fun onSkippedVideo() {

    }

    override fun onAdClose() {
        Log.d(tag, "onAdClose -->")
    }

    override fun onAdSkip() {

    }

    override fun onComplete() {

    }

    override fun onAdError(msg: String?) {

    }

    /**
     * isRewardValid is only logged here. Nothing acts on it.
     */
    override fun onRewardArrived(isRewardValid: Boolean) {
        Log.d(tag, "onRewardArrived, $isRewardValid")
    }
}
