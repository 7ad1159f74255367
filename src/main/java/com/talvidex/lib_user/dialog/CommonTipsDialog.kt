/*
 * Shows a title-less dialog built from the tips layout, filling its three text views from
 * constructor arguments and wiring both buttons to optional callbacks. Listeners may be set before
 * or after the dialog is created, since each click reads the current field value.
 */
package com.talvidex.lib_user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.talvidex.lib_user.databinding.DialogTipsBinding

/**
 * Message with a cancel and a confirm button; each button dismisses and then runs its listener.
 */
class CommonTipsDialog(
    context: Context,
    private val content: String,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定"
) : Dialog(context) {
    /**
     * Null until a setter runs; a click with no listener only dismisses.
     */
    private var cancelListener: (() -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvContent.text = content
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        binding.tvCancel.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
    }
}
