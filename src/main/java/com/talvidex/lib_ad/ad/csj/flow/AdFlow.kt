package com.talvidex.lib_ad.ad.csj.flow

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * A loaded feed ad held in flowManagerMap until it is replaced.
 */
class AdFlow(val ad: TTNativeExpressAd) {
    fun destroy() {
        ad.destroy()
    }
}
