/*
 * Logs in with phone number and password, and also offers WeChat login and a link to registration.
 * The phone button runs an ordered validation chain and then calls `model.loginPhone`. The result
 * arrives on `model.userModel`, where non-null means success and null means failure. WeChat login
 * mirrors the main login screen and reports through the `WX_LOGIN_CODE` event channel. A single
 * agreement flag gates both login methods.
 */
package com.talvidex.user

import android.content.Intent
import com.talvidex.data.EventMessage
import com.talvidex.lib_user.R
import com.talvidex.lib_user.activity.WebActivity
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActLoginPhoneBinding
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.utils.PhoneVerifyUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.model.UserViewModel
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 手机号登陆
 */
class LoginPhoneActivity : BaseModelActivity<UserViewModel, ActLoginPhoneBinding>() {
    /**
     * Created and registered near the start of `initView`, before any listener that reads it can
     * fire.
     */
    private lateinit var api: IWXAPI
    /**
     * Shared by the WeChat button and the phone login button; both refuse to proceed while it is
     * false.
     */
    private var isSelectedPrivacy = false

    override fun initView() {
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        binding.commonTitle.tvCommonTitle.text = "手机号登录"
        binding.commonTitle.tvRight.text = "注册"
        // Registration opens on top without finishing this screen; after registering, the user
        // returns here to log in.
        binding.commonTitle.tvRight.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RegisterPhoneActivity::class.java
                )
            )
        }

        //1.获取对象
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true)
        //2.register,微信代码块
        api.registerApp(AppInfo.WECHAT_APP_ID)

        // Each tap flips the flag and swaps the checkbox icon in the same step, so icon and flag
        // never disagree.
        binding.llSelect.setOnClickListener {
            isSelectedPrivacy = if (isSelectedPrivacy) {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_un_selected)
                false
            } else {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_selected)
                true
            }
        }

        // 微信登录
        binding.tvLoginWX.setOnClickListener {
            // 是否已安装微信
            if (!api.isWXAppInstalled) {
                // Returns before the agreement check, so this hint wins when both conditions fail.
                ToastUtils.show("请先安装微信")
                return@setOnClickListener
            }

            // 是否已选中协议
            if (isSelectedPrivacy) {
                // Sends a user-info scope authorization request; the reply is handled by the event
                // observer below, not here.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"

                // 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击）
                // 建议第三方带上该参数，可设置为简单的随机数加 session 进行校验
                req.state = "wechat_sdk_demo_test"
                api.sendReq(req)
            } else {
                ToastUtils.show("请勾选协议")
            }
        }

        // Open the user agreement and privacy pages in the shared web screen.
        binding.tvUserAgreement.setOnClickListener { WebActivity.startWebPage(this, WebActivity.USER_PROTOCOL) }
        binding.tvPrivacy.setOnClickListener { WebActivity.startWebPage(this, WebActivity.PRIVATE_PROTOCOL) }
        //微信登录成功
        LiveEventBus.get("WX_LOGIN_CODE", String::class.java).observe(this) {
            // Success requires the exact string "login_success"; any other payload shows the
            // failure toast.
            if ("login_success" == it) {
                ToastUtils.show(R.string.login_success)
                // 修改上次同步时间为false
                SpUtils.getInstance().putBoolean("key_last_sync_time", false)
                // Goes to the main screen, then finishes so this page does not stay on the back
                // stack.
                CommonUtils.goMainActivity()
                finish()
            } else {
                ToastUtils.show(R.string.login_failed)
            }
        }

        // Checks run in a fixed order and only the first failure is reported; for example, a valid
        // phone with an empty password shows only the password prompt.
        binding.tvLoginPhone.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val password = binding.etPassword.text.toString()
            if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号")
            } else if (!PhoneVerifyUtils.isPhoneValid(phone)) {
                ToastUtils.show("请输入正确的手机号")
            } else if (password.isEmpty()) {
                ToastUtils.show("请输入密码")
            } else if (!isSelectedPrivacy) {
                ToastUtils.show("请勾选同意用户与隐私协议")
            } else {
                // Runs only when all four checks pass; the outcome comes back through
                // `model.userModel`.
                model.loginPhone(phone, password)
            }

        }

        // 登陆结果
        model.userModel.observe(this) {
            // Non-null means success: the user is stored, base data is set, and an EventBus
            // `userUpdate` message is posted before navigating away.
            if (it != null) {
                AppInfo.userInfo = it
                CommonUtils.setBaseData(it)
                EventBus.getDefault().post(EventMessage("userUpdate"))
                CommonUtils.goMainActivity()
                finish()
            } else {
                // A null value is the only failure signal, so no server message is available to
                // show.
                ToastUtils.show("登录失败")
            }
        }
    }

    /**
     * Builds a new `UserViewModel` on every call.
     */
    override fun createViewModel(): UserViewModel {
        return UserViewModel()
    }

    /**
     * Inflates the layout binding with this activity's inflater.
     */
    override fun createViewBinding(): ActLoginPhoneBinding {
        return ActLoginPhoneBinding.inflate(layoutInflater)
    }
}
