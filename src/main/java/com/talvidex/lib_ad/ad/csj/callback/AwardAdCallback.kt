package com.talvidex.lib_ad.ad.csj.callback

/**
 * 激励广告回调. Every event has an empty default, so callers override only what they need;
 * AdAward reports each event under both of its names.
 */
interface AwardAdCallback {
    fun onAdLoaded() {}
    fun onReadyLoaded() {}
    fun onAdLoadFailed() {}
    fun onAdFails() {}
    fun onAdError(msg: String?) {}
    fun onAdShow() {}
    fun onSkippedVideo() {}
    fun onAdSkip() {}
    fun onComplete() {}
    fun onRewardArrived(isRewardValid: Boolean) {}
    fun onReward(success: Boolean) {}
    fun onAdClose() {}
    fun onClose() {}
}
