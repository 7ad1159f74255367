/*
 * Receives WeChat callbacks as an activity, passes them to the SDK for dispatch, and closes itself
 * once there is nothing more to do. An auth response with ERR_OK leads to a server login whose
 * success stores the user. Any other auth result, or a failed login, posts failure. postResult is
 * the one place that both posts on the event bus and finishes, so an auth flow keeps the activity
 * open until the network call returns.
 */
package com.solrelor.sumtestinfo.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.model.ParamWechatModel
import com.talvidex.lib_user.model.UserModel
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.RxHelper
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.lib_user.utils.UserInfoUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login result: the auth code is exchanged with the server for the user, and the outcome
 * is posted on WX_LOGIN_CODE ("login_success" or "login_failed").
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, false)
        // handleIntent returning false means the SDK could not dispatch the intent, and the
        // activity closes with no event posted.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the latest callback when the activity is
        // reused.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Responses other than auth finish quietly, with no event on WX_LOGIN_CODE.
        if (resp !is SendAuth.Resp) {
            finish()
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            login(resp.code)
        } else {
            postResult("login_failed")
        }
    }

    private fun login(code: String) {
        val param = ParamWechatModel()
        param.code = code
        param.appName = AppInfo.packageName
        // A logged-in user (binding from the user info screen) keeps its account
        param.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
        RequestNet.getApiUrl().requestWechatLogin(param)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : SimpleObserver<UserModel?>() {
                override fun onSuccess(data: UserModel?) {
                    if (data == null) {
                        // A null user goes through the same failure path as a server error.
                        onFailure("user is empty")
                        return
                    }
                    // The user is stored before postResult, so subscribers to WX_LOGIN_CODE can
                    // already read it.
                    AppInfo.userInfo = data
                    CommonUtils.setBaseData(data)
                    UserInfoUtil.saveUserInfo(data)
                    postResult("login_success")
                }

                override fun onFailure(errorMsg: String?) {
                    postResult("login_failed")
                }

                // onLogin is treated as a failed login with no message.
                override fun onLogin() {
                    onFailure(null)
                }
            })
    }

    private fun postResult(status: String) {
        LiveEventBus.get("WX_LOGIN_CODE", String::class.java).post(status)
        finish()
    }
}
