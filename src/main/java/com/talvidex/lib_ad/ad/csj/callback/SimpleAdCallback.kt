package com.talvidex.lib_ad.ad.csj.callback

import android.util.Log

/**
 * 广告默认回调
 */
open class SimpleAdCallback : BaseAdCallback {
    val tag: String = "SimpleAdCallback"

    override fun onAdLoaded() {

    }

    /**
     * A failed load is reported as an error, so callers waiting on onAdError are not left waiting.
     */
    override fun onAdLoadFailed() {
        onAdError("ad load failed")
    }

    override fun onAdClose() {
        Log.d(tag, "onAdClose -->")
    }

    override fun onComplete() {

    }

    override fun onAdError(msg: String?) {
        Log.d(tag, "onAdError, $msg")
    }
}
