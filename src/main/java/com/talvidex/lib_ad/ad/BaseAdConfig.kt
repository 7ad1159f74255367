/*
 * Holds the app and ad unit ids, the banner and info-flow sizes, and the ad interval. AdManager
 * reads only appId and the screen, banner, award and info ids. Every id defaults to an empty
 * string.
 */
package com.talvidex.lib_ad.ad

abstract class BaseAdConfig {
    val objectId = System.currentTimeMillis()
    var appId = ""
    var splashId = ""
    var screenId = ""
    var bannerId = ""
    var awardId = ""
    var infoId = ""
    var csjUseMediation  = false

    var bannerWidth = 375
    var bannerHeight = 120

    var infoWidth = 375
    var infoHeight = 150

    /**
     * 60,000 ms, which is one minute.
     */
    var adInterval = 1000 * 60

    override fun toString(): String {
        return "BaseAdConfig(objectId=$objectId, appId='$appId', splashId='$splashId', screenId='$screenId', bannerId='$bannerId', awardId='$awardId', infoId='$infoId', bannerWidth=$bannerWidth, bannerHeight=$bannerHeight, infoWidth=$infoWidth, infoHeight=$infoHeight, adInterval=$adInterval)"
    }
}
