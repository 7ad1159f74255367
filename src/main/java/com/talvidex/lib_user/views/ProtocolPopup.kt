/*
 * Centre popup whose layout holds two links that open the agreement pages in WebActivity and two
 * buttons that run caller-set callbacks.
 */
package com.talvidex.lib_user.views

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.talvidex.lib_user.R
import com.talvidex.lib_user.activity.WebActivity

/**
 * First-run consent to the user agreement and the privacy policy. Either button closes the popup.
 */
class ProtocolPopup(context: Context) : CenterPopupView(context) {
    /**
     * Both stay null until the setters run; with no callback set, a button only closes the popup.
     */
    private var agreeClick: (() -> Unit)? = null
    private var cancelClick: (() -> Unit)? = null

    fun setAgreeClick(block: () -> Unit) {
        agreeClick = block
    }

    fun setCancelClick(block: () -> Unit) {
        cancelClick = block
    }

    override fun getImplLayoutId(): Int = R.layout.popup_protocol

    override fun onCreate() {
        super.onCreate()
        // Opening a page leaves the popup open.
        findViewById<View>(R.id.tv_user_agreement).setOnClickListener {
            WebActivity.startWebPage(context, WebActivity.USER_PROTOCOL)
        }
        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            WebActivity.startWebPage(context, WebActivity.PRIVATE_PROTOCOL)
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // dismiss runs before the callback, so a callback that opens another popup or screen
            // does so with this one already closing.
            dismiss()
            agreeClick?.invoke()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            cancelClick?.invoke()
        }
    }
}
