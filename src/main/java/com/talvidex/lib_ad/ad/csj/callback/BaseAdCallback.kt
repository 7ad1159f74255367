/*
 * Events that the ad loaders report: load result, close, completion and error.
 */
package com.talvidex.lib_ad.ad.csj.callback

interface BaseAdCallback {
    fun onAdLoaded()

    fun onAdLoadFailed()

    fun onAdClose()

    fun onComplete()

    fun onAdError(msg: String? = null)
}
