/*
 * Helpers that decide whether a feature block runs, using VIP status, remote user, pay and ad
 * config, and a first-day window stored in MMKV. Gated features either run directly, open the
 * "/user/path/vip" route, or show a dialog that offers a rewarded ad instead. The first-day check
 * records the first launch time as a side effect when it is first called. The rest are small view
 * helpers for clicks, visibility and dp/px rounding, PermissionX request wrappers that run one of
 * two callbacks, and a shortcut to this app's system settings page.
 */
package com.talvidex.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.AwardAdCallback
import com.talvidex.lib_user.MyApplication
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.utils.AppConfigUtils
import com.talvidex.lib_user.utils.FastClickUtils
import com.talvidex.lib_user.utils.LogUtils
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV

import kotlin.math.roundToInt

/**
 * 是否展示广告
 */
fun AppCompatActivity.canShowAd(block: () -> Unit) {
    // The block runs only for a non-VIP user with ads enabled, and only after the first day; on
    // the first day nothing runs and nothing is logged.
    if (!AppInfo.isVip() && AppConfigUtils.getAdConfig().adEnabled) {
        if (!isFirstDay()) {
            block.invoke()
        }
    } else {
        LogUtils.d("is vip or ad disabled...")
    }
}

/**
 * Same rule as the activity version, so both stay in step with the first-day window.
 */
fun Fragment.canShowAd(block: () -> Unit) {
    if (!AppInfo.isVip() && AppConfigUtils.getAdConfig().adEnabled) {
        if (!isFirstDay()) {
            block.invoke()
        }
    } else {
        LogUtils.d("is vip or ad disabled...")
    }
}

/**
 * With no stored "firstTime" (decoded as 0), now is saved and true is returned. After that, the
 * result is true while under 86,400,000 ms have passed, so any caller fixes the start of the
 * window.
 */
fun isFirstDay(): Boolean {
    //用来记录应用第一次打开的时间
    val firstTime = MMKV.defaultMMKV().decodeLong("firstTime", 0);
    if (firstTime == 0L) {
        MMKV.defaultMMKV().encode("firstTime", System.currentTimeMillis())
        return true;
    } else return System.currentTimeMillis() - firstTime < 24 * 3600 * 1000
}

/**
 * 判断是否是会员
 */
fun clickHandle(block: () -> Unit) {
    try {
        // VIP users skip every pay check.
        if (AppInfo.isVip()) {
            block.invoke()
            return
        }
        // A non-VIP user goes to the VIP route only when both payEnabled and userModule equal 1;
        // any other value pair runs the block.
        if (AppConfigUtils.getUserConfig().payEnabled == 1 && AppConfigUtils.getUserConfig().userModule == 1) {
            //如果是用户模块，并且又开启了支付相关，那么跳转
            ARouter.getInstance().build("/user/path/vip").navigation()
        } else block.invoke()
    } catch (e: Exception) {
        // Any exception from the checks or navigation above falls back to running the block.
        block.invoke()
    }

}


fun View.clickNormal(block: () -> Unit) {
    setOnClickListener {
        block.invoke()
    }
}

fun View.setFastClick(block: (it: View) -> Unit) {
    setOnClickListener {
        // Clicks that FastClickUtils reports as too close together are dropped.
        if (FastClickUtils.isFastClick()) {
            return@setOnClickListener
        }
        block.invoke(it)
    }
}


/**
 * 是否是会员
 */
fun isVip(): Boolean {
    // With the user module off (0), every user counts as VIP.
    if (AppConfigUtils.getConfig().userConfig.userModule == 0) {
        return true
    }
    return AppInfo.isVip()
}

/**
 * 检测功能点是否可用
 */
fun checkFunctionEnabled(context: Context, block: () -> Unit) {
    //禁用用户模块了
    if (AppConfigUtils.getConfig().userConfig.userModule == 0) {
        // Checks run in a fixed order: module off, then VIP, then VIP-only feature, then ad
        // config, then the dialog.
        block.invoke()
        return
    }

    //VIP会员
    if (AppInfo.isVip()) {
        block.invoke()
        return
    }

    //仅VIP可用
    if (AppConfigUtils.getFuncShow().func25 == 1) {

        //会员跳转
        if (!AppInfo.isVip()) ARouter.getInstance().build("/user/path/vip").navigation()
        else block.invoke()
        return
    }

    //广告  检测广告是否开启
    val isEnabled = AppConfigUtils.getAdConfig().isEnabled
    // && binds tighter than ||, so the block runs if isEnabled is exactly 0 or there is no award
    // ad id. A null isEnabled with an award id set falls through to the dialog.
    if (isEnabled != null && isEnabled == 0 || TextUtils.isEmpty(AdManager.adConfig?.awardId)) {
        block.invoke()
        return
    }

    //弹窗提示框
    val tipsDialog = CommonTipsDialog(
        context,
        "该功能需要开通VIP会员或者观看广告才能使用哦",
        "观看广告",
        "开通VIP会员"
    )
    // Confirm goes to the VIP route and cancel plays the rewarded ad, whatever labels the dialog
    // shows.
    tipsDialog.setConfirmListener {
        //会员跳转
        ARouter.getInstance().build("/user/path/vip").navigation()
    }
    tipsDialog.setCancelListener {
        // Only onAdShow sets this flag. onClose runs the block only if the ad was displayed, so a
        // load failure grants nothing, and the success value passed to onReward is not checked.
        var adShow = false
        AdManager.showAwardAd(context, cb = object : AwardAdCallback {
            override fun onClose() {
                if (adShow) {
                    block.invoke()
                }
            }

            override fun onAdShow() {
                adShow = true
            }

            override fun onAdFails() {
            }

            override fun onReward(success: Boolean) {
            }

            override fun onReadyLoaded() {
            }
        })
    }
    tipsDialog.show()
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * dp 转 像素
 */
fun Float.px(): Float =
    (this * MyApplication.getInstance().resources.displayMetrics.density).roundToInt()
        .toFloat()

/**
 * 像素转 dp
 */
fun Float.dp(): Float =
    (this / MyApplication.getInstance().resources.displayMetrics.density).roundToInt()
        .toFloat()


fun Fragment.requestPermission(
    permissions: List<String>,
    explainMessege: String = "需要您同意以下权限才能正常使用",
    requestReasonDiaLeftButtonStr: String? = "取消",
    requestReasonDiaRightButtonStr: String = "确定",
    forwardToSettingMessege: String = "去设置",
    forwardToSettingLeftButtonStr: String? = "取消",
    forwardToSettingRightButtonStr: String = "去设置开启权限",
    deniedBlock: (() -> Unit)? = null,
        grantedBlock: (() -> Unit)? = null
) {
    // The reason dialog is shown before the system prompt. Right-button text is passed as the
    // positive button and left-button text as the negative one. grantedBlock runs only when every
    // permission is granted, and any denial runs deniedBlock instead.
    PermissionX.init(this).permissions(permissions)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            // 用于在向用户请求权限前向用户解释为什么需要申请这些权限
            scope.showRequestReasonDialog(
                deniedList,
                explainMessege,
                requestReasonDiaRightButtonStr,
                requestReasonDiaLeftButtonStr
            )
        }
        .onForwardToSettings { scope, deniedList ->
            // 当有权限被用户选择了`拒绝并禁止提醒`，比如当用户选择了`拒绝并禁止提醒`时，需要给用户一个弹窗解释为什么需要开启权限
            scope.showForwardToSettingsDialog(
                deniedList,
                forwardToSettingMessege,
                forwardToSettingRightButtonStr,
                forwardToSettingLeftButtonStr
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                grantedBlock?.invoke()
            } else {
                deniedBlock?.invoke()
            }
        }
}

fun FragmentActivity.requestPermission(
    permissions: List<String>,
    explainMessege: String = "需要您同意以下权限才能正常使用",
    requestReasonDiaLeftButtonStr: String? = "取消",
    requestReasonDiaRightButtonStr: String = "确定",
    forwardToSettingMessege: String = "去设置",
    forwardToSettingLeftButtonStr: String? = "取消",
    forwardToSettingRightButtonStr: String = "去设置开启权限",
    deniedBlock: (() -> Unit)? = null,
        grantedBlock: (() -> Unit)? = null
) {
    // Same flow as the fragment version, with the activity as the PermissionX host.
    PermissionX.init(this).permissions(permissions)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            // 用于在向用户请求权限前向用户解释为什么需要申请这些权限
            scope.showRequestReasonDialog(
                deniedList,
                explainMessege,
                requestReasonDiaRightButtonStr,
                requestReasonDiaLeftButtonStr
            )
        }
        .onForwardToSettings { scope, deniedList ->
            // 当有权限被用户选择了`拒绝并禁止提醒`，比如当用户选择了`拒绝并禁止提醒`时，需要给用户一个弹窗解释为什么需要开启权限
            scope.showForwardToSettingsDialog(
                deniedList,
                forwardToSettingMessege,
                forwardToSettingRightButtonStr,
                forwardToSettingLeftButtonStr
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                grantedBlock?.invoke()
            } else {
                deniedBlock?.invoke()
            }
        }
}

/**
 * 应用详情页
 */
fun Context.actionToApplicationDetailSetting() {
    try {
        val intent = Intent()
        // NEW_TASK lets this start from a non-Activity context, such as the application.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        // Any Throwable is swallowed, so a failed launch does nothing and reports nothing.
        startActivity(intent)
    } catch (ignore: Throwable) {
    }
}
