/*
 * Receives WeChat payment callbacks, forwards each response's errCode to subscribers on the event
 * bus, and closes itself.
 */
package com.solrelor.sumtestinfo.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvidex.lib_user.common.AppInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat payment result: its errCode is posted as text on EVENT_PAY_RESULT ("0" = paid).
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, false)
        // An intent the SDK cannot dispatch closes the activity without posting a result.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return this newer intent.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    /**
     * Requests from WeChat are not handled; the activity just closes.
     */
    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A null response posts nothing, but the activity still finishes.
        if (resp != null) {
            LiveEventBus.get("EVENT_PAY_RESULT", String::class.java).post(resp.errCode.toString())
        }
        finish()
    }
}
