package com.talvidex.lib_ad.ad

import com.talvidex.lib_ad.AdManager

abstract class AdContrl {
    abstract val adTag: String

    /**
     * Refuses an ad requested less than adInterval ms after the previous one of the same adTag;
     * otherwise records now as the last show time.
     */
    fun checkInterval(): Boolean {
        val now = System.currentTimeMillis()
        val last = lastShowTime[adTag]
        if (last != null && now - last < (AdManager.adConfig?.adInterval ?: 0)) {
            return false
        }
        lastShowTime[adTag] = now
        return true
    }

    companion object {
        private val lastShowTime = mutableMapOf<String, Long>()
    }
}
