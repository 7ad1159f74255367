/*
 * Registers a new account with phone number and password. The register button validates fields in
 * a fixed order and calls `model.registerPhone` only when every check passes. The outcome arrives
 * on `model.registerSuccess`, where null means success and a string carries the error text to
 * show. The agreement checkbox flag must be ticked for registration to proceed.
 */
package com.talvidex.user

import com.talvidex.lib_user.R
import com.talvidex.lib_user.activity.WebActivity
import com.talvidex.lib_user.databinding.ActRegisterBinding
import com.talvidex.lib_user.utils.PhoneVerifyUtils
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.model.UserViewModel
import com.hjq.toast.ToastUtils

/**
 * 手机号注册
 */
class RegisterPhoneActivity : BaseModelActivity<UserViewModel, ActRegisterBinding>() {

    /**
     * Agreement state; it starts unticked, so registration is blocked until the user taps
     * `llSelect`.
     */
    private var isSelectedPrivacy = false

    override fun initView() {
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        binding.commonTitle.tvCommonTitle.text = "手机号注册"


        // Each tap flips the flag and the checkbox icon together.
        binding.llSelect.setOnClickListener {
            isSelectedPrivacy = if (isSelectedPrivacy) {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_un_selected)
                false
            } else {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_selected)
                true
            }
        }


        // Open the user agreement and privacy pages in the shared web screen.
        binding.tvUserAgreement.setOnClickListener { WebActivity.startWebPage(this, WebActivity.USER_PROTOCOL) }
        binding.tvPrivacy.setOnClickListener { WebActivity.startWebPage(this, WebActivity.PRIVATE_PROTOCOL) }


        // All three fields are read fresh on each tap, so edits made after a failed attempt are
        // picked up.
        binding.tvRegister.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val password = binding.etPassword.text.toString()
            val passwordAgain = binding.etPasswordAgain.text.toString()

            // Only the first failing check is reported; for example, an empty phone stops the
            // chain before the password fields are read.
            if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号")
            } else if (!PhoneVerifyUtils.isPhoneValid(phone)) {
                ToastUtils.show("请输入正确的手机号")
            } else if (password.isEmpty()) {
                ToastUtils.show("请输入密码")
            } else if (!PhoneVerifyUtils.isPasswordComplex(password)) {
                // 密码复杂度不足时不继续
            } else if (passwordAgain.isEmpty()) {
                // Runs only after the first password passes the complexity check, so the confirm
                // field is checked last among the inputs.
                ToastUtils.show("请再次输入密码")
            } else if (password != passwordAgain) {
                // Exact string comparison; "abc123" and "abc124" fail here, and so would a
                // trailing space.
                ToastUtils.show("两次密码不一致")
            } else if (!isSelectedPrivacy) {
                ToastUtils.show("请勾选同意用户与隐私协议")
            } else {
                // Reached only when every check, including the agreement, passes; the result
                // returns through `model.registerSuccess`.
                model.registerPhone(phone, password)
            }
        }

        // 注册结果
        model.registerSuccess.observe(this) {
            // Null signals success: the user is told to log in and the screen closes, returning to
            // phone login.
            if (it == null) {
                ToastUtils.show("注册成功，请登录")
                finish()
            } else {
                // A non-null value is the error text and is shown as given; the form stays open so
                // the user can retry.
                ToastUtils.show(it)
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
     * Inflates the registration layout with this activity's inflater.
     */
    override fun createViewBinding(): ActRegisterBinding {
        return ActRegisterBinding.inflate(layoutInflater)
    }


}
