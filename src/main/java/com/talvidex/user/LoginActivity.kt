/*
 * Drives the WeChat login screen, or closes at once when a user is already logged in. `initView`
 * picks the path from `AppInfo.isLogin()`. On the login path it creates and registers the WeChat
 * API. It gates the WeChat button on the app being installed and on the agreement checkbox, the
 * one flag shared between the two listeners. It then waits for the outcome on the `WX_LOGIN_CODE`
 * LiveEventBus channel, which leads either to the main screen or to a failure toast.
 */
package com.talvidex.user

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvidex.lib_user.R
import com.talvidex.lib_user.activity.WebActivity
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActivityLoginBinding
import com.talvidex.lib_user.model.UserModel
import com.talvidex.lib_user.router.RouterPath
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.model.UserViewModel
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 登录页,微信登录
 */
@Route(path = RouterPath.LOGIN)
class LoginActivity : BaseModelActivity<UserViewModel, ActivityLoginBinding>() {
    /**
     * Assigned only in the not-logged-in branch of `initView`, and every use sits inside that
     * branch's listeners, so the logged-in path never reads it.
     */
    private lateinit var api: IWXAPI
    /**
     * Agreement checkbox state; it starts unticked, so WeChat login is refused until `llSelect`
     * has been tapped once.
     */
    private var isSelectedPrivacy = false

    override fun initView() {
        binding.ivGoToMain.setOnClickListener { finish() }
        // Logged-in path: no login UI is wired except the back button; the profile is refreshed
        // and the screen closes.
        if (AppInfo.isLogin()) {
            ToastUtils.show("您已登录")
            requestUserInfo()
        } else {
            binding.tvAppName.text = getAppName()
            binding.ivAppLogo.setImageDrawable(getAppIcon())

            //1.获取对象
            api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, true)
            //2.register,微信代码块
            api.registerApp(AppInfo.WECHAT_APP_ID)


            // 返回主界面
            binding.ivGoToMain.setOnClickListener { finish() }
            // Each tap flips the flag and swaps the icon together, keeping them in step; for
            // example, false shows the selected icon and becomes true.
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
            binding.llWechat.setOnClickListener {
                // 是否已安装微信
                if (!api.isWXAppInstalled) {
                    // Checked before the agreement, so a user without WeChat sees this hint even
                    // with the box unticked.
                    ToastUtils.show("请先安装微信")
                    return@setOnClickListener
                }

                // 是否已选中协议
                if (isSelectedPrivacy) {
                    // The authorization reply is not handled here; the result is expected back
                    // through the LiveEventBus channel observed below.
                    val req = SendAuth.Req()
                    // Asks WeChat for the user-info scope.
                    req.scope = "snsapi_userinfo"

                    // 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击）
                    // 建议第三方带上该参数，可设置为简单的随机数加 session 进行校验
                    req.state = "wechat_sdk_demo_test"
                    // Hands control to the WeChat app; this activity stays open waiting for the
                    // event.
                    api.sendReq(req)
                } else {
                    ToastUtils.show("请勾选协议")
                }
            }

            // Both links open the same web screen, chosen by the protocol constant passed.
            binding.tvUserAgreement.setOnClickListener { WebActivity.startWebPage(this, WebActivity.USER_PROTOCOL) }
            binding.tvPrivacy.setOnClickListener { WebActivity.startWebPage(this, WebActivity.PRIVATE_PROTOCOL) }
            binding.llPhone.setOnClickListener {
                // Phone login is pushed on top without finishing this screen, so going back
                // returns here.
                startActivity(Intent(this, LoginPhoneActivity::class.java))
            }
            //微信登录成功
            LiveEventBus.get("WX_LOGIN_CODE", String::class.java).observe(this) {
                // Only the exact string "login_success" counts as success; any other value is
                // reported as failure. The observer is bound to this activity's lifecycle.
                if ("login_success" == it) {
                    ToastUtils.show(R.string.login_success)
                    // 修改上次同步时间为false
                    SpUtils.getInstance().putBoolean("key_last_sync_time", false)
                    // Goes to the main screen, then finishes so the login page is not left on the
                    // back stack.
                    CommonUtils.goMainActivity()
                    finish()
                } else {
                    ToastUtils.show(R.string.login_failed)
                }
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
    override fun createViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }


    /**
     * Both callbacks finish the activity, so the screen closes whether or not the refresh
     * succeeds; only success stores the model in `AppInfo.userInfo`.
     */
    private fun requestUserInfo() {
        AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
            override fun success(model: UserModel) {
                AppInfo.userInfo = model
                finish()
            }

            override fun failed(errorMsg: String) {
                // The failure message is not shown; a fixed network-error toast replaces it.
                ToastUtils.show("网络错误")
                finish()
            }

        })
    }
}
