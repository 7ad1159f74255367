/*
 * Runs the launch sequence. After a one-second delay it asks for protocol agreement on first run,
 * then compares the server's newest version with the installed one. Next it refreshes user info
 * when logged in, loads the remote app config and, when ads are enabled, shows a splash ad. The
 * paths that navigate end in goMain, whose isFinished flag lets only one navigation happen, to
 * either the guide or the main screen. A ten-second timer started after the version check calls
 * goMain if nothing else has.
 */
package com.talvidex.lib_user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.BaseAdConfig
import com.talvidex.lib_ad.ad.csj.AdConfigCsj
import com.talvidex.lib_ad.ad.csj.callback.SimpleAdCallback
import com.talvidex.lib_user.MyApplication
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActivitySplashBinding
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.model.AppConfigModel
import com.talvidex.lib_user.model.UserModel
import com.talvidex.lib_user.utils.AppConfigUtils
import com.talvidex.lib_user.utils.AppUtils
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.lib_user.utils.UserInfoUtil
import com.talvidex.lib_user.views.ProtocolPopup
import com.lxj.xpopup.XPopup
import kotlin.math.max

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Set by goMain and read by both goMain and the ten-second fallback, so later calls do nothing
     * once the screen has navigated.
     */
    private var isFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvName.text = CommonUtils.getAppName(this)
        supportActionBar?.hide()
        // The protocol step waits one second, so the app name shows alone first.
        binding.root.postDelayed({
            showProtocol()
        },1000)
    }

    private fun showProtocol() {
        // An empty stored value means the user has not agreed yet; agreeing stores a non-empty
        // marker, so later launches go straight to toNext.
        if (TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_AGREEMENT"))) {
            val protocolPopup = ProtocolPopup(this)
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(protocolPopup)
                .show()

            protocolPopup.setAgreeClick {
                SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT")
                // This initialization is reached here only after the agreement marker is written.
                MyApplication.getInstance().normalInitUM()
                toNext()
            }
            // Declining closes the splash without navigating anywhere; the popup ignores back
            // presses and outside taps, so one of these two buttons decides.
            protocolPopup.setCancelClick {
                finish()
            }
        } else {
            toNext()
        }
    }

    private fun toNext() {
        // Everything inside runs only after the version check lets the user through, including the
        // fallback timer, so time spent on the update dialog is not counted toward the ten
        // seconds.
        checkVersion {
            if (AppInfo.isLogin()) {
                AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                    override fun success(model: UserModel?) {
                        UserInfoUtil.saveUserInfo(model)
                        initConfig()
                    }

                    // A failed user info request still moves on to config loading, so it does not
                    // block startup.
                    override fun failed(errorMsg: String?) {
                        initConfig()
                    }
                })
            } else {
                initConfig()
            }
            // Fallback: leave the splash screen if nothing else has done so
            binding.tvName.postDelayed({
                if(!isFinished){
                    goMain()
                }
            },10000)
        }
    }

    private fun initConfig() {
        AppInfo.requestAppConfig(object : AppInfo.AppConfigCallback {
            override fun success(appConfig: AppConfigModel) {
                AppConfigUtils.initConfig(appConfig)
                initAdConfig()
            }

            // Without config there are no ad ids, so a failure skips ads and leaves the splash.
            override fun failed(errorMsg: String?) {
                goMain()
            }
        })
    }

    /**
     * Copies ad ids and sizes from the stored config into an AdConfigCsj; it relies on initConfig
     * having stored the config first.
     */
    private fun getCsjAdConfig(): BaseAdConfig {
        val adConfig = AdConfigCsj()
        adConfig.appId = AppConfigUtils.getAdConfig().appId
        adConfig.splashId = AppConfigUtils.getAdConfig().splashId
        adConfig.bannerId = AppConfigUtils.getAdConfig().bannerId
        adConfig.screenId = AppConfigUtils.getAdConfig().openScreenId
        adConfig.infoId = AppConfigUtils.getAdConfig().infomationId
        adConfig.awardId = AppConfigUtils.getAdConfig().rewardId
        adConfig.bannerHeight = AppConfigUtils.getAdConfig().bannerHeight
        adConfig.bannerWidth = AppConfigUtils.getAdConfig().bannerWidth
        adConfig.infoWidth = AppConfigUtils.getAdConfig().infoWidth
        adConfig.infoHeight = AppConfigUtils.getAdConfig().infoHeight
        adConfig.adInterval = AppConfigUtils.getAdConfig().adInterval
        return adConfig
    }

    private fun initAdConfig() {
        val isEnabled = AppConfigUtils.getAdConfig().isEnabled
        // Ads are off only when the flag is exactly 0; a null flag counts as enabled.
        if(isEnabled == null || isEnabled != 0){
            AdManager.init(applicationContext, getCsjAdConfig()) { init ->
                if (init) {
                    // The ad is drawn into flAdSplash; complete, close and error callbacks all
                    // call goMain, and its flag absorbs the repeats.
                    AdManager.showSplashAd(this,binding.flAdSplash,object :
                        SimpleAdCallback(){
                        override fun onComplete() {
                            goMain()
                        }

                        override fun onAdClose() {
                            goMain()
                        }

                        override fun onAdError(msg: String?) {
                            super.onAdError(msg)
                            LogUtils.d("load splash ad error, $msg")
                            goMain()
                        }

                    })
                } else {
                    LogUtils.e("init ad failed")
                    goMain()
                }
            }
        }else{
            goMain()
        }
    }

    private fun goMain() {
        // Only the first call navigates: the 10-second fallback in toNext and the ad's complete
        // and close callbacks may all arrive, and a later call must not start a second screen.
        if (isFinished) return
        isFinished = true
        // The guide screen is shown until guide_finish is true; the default of false sends a fresh
        // install to the guide.
        if(!MmkvUtils.get("guide_finish",false)){
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            CommonUtils.goMainActivity()
        }
        finish()
    }

    // Back is ignored on the splash screen
    override fun onBackPressed() {

    }

    /**
     * Runs block at once when the server gives no newest version or one not greater than the
     * installed version. Otherwise it shows a non-cancelable dialog where both buttons run block,
     * the confirm button after opening the app market.
     */
    private fun checkVersion(block: () -> Unit) {
        if (TextUtils.isEmpty(AppConfigUtils.getAppConfig().newstVersion)) {
            block.invoke()
            return
        }
        val serVerName = AppConfigUtils.getAppConfig().newstVersion
        val curVerName = getVersionName()
        if (compareVersions(serVerName!!,curVerName!!) <= 0) {
            block.invoke()
            return
        }
        val dialog = CommonTipsDialog(
            this, "您好，检测到新版本，为保证您的正常使用，请及时去应用市场更新", "下次再说", "去更新"
        )
        dialog.setCancelListener {
            block.invoke()
        }
        dialog.setConfirmListener {
            AppUtils.openMarket(this)
            block.invoke()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Compares dot-separated numeric parts left to right, treating missing parts as 0 and
     * returning -1, 0 or 1. For example, "1.2" equals "1.2.0", and "1.10" against "1.9" returns 1
     * because 10 > 9.
     */
    private fun compareVersions(version1: String, version2: String): Int {
        // Trailing empty parts from a final dot are dropped, so "1.2." gives the two parts 1 and
        // 2.
        val array1 = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val array2 = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val maxLength = max(array1.size, array2.size)
        for (i in 0 until maxLength) {
            val num1 = if (i < array1.size) array1[i].toInt() else 0
            val num2 = if (i < array2.size) array2[i].toInt() else 0
            if (num1 < num2) {
                return -1 // version1 小于 version2
            } else if (num1 > num2) {
                return 1 // version1 大于 version2
            }
        }
        return 0 // 版本相等
    }
}
