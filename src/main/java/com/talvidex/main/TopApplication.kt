/*
 * Sets SDK keys, the channel and debug flags before super.onCreate so the parent initialization
 * reads them, then publishes this instance.
 */
package com.talvidex.main

import android.app.Application
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.MyApplication
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.common.Constants

class TopApplication:MyApplication() {

    companion object{
        /**
         * Assigned only after super.onCreate returns; reading it earlier throws.
         */
        lateinit var application:Application
    }

    override fun onCreate() {
        AppInfo.UMENG_KEY = "YOUR_UMENG_KEY"
        AppInfo.WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        Constants.APP_CHANNEL = "xiaomi"
        AppInfo.debug = false
        AdManager.isDebug = false
        super.onCreate()
        application = this

    }
}
