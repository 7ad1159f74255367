/*
 * Saves the current UserModel as Gson JSON in MmkvUtils under one key and reads it back. Saving
 * null writes an empty string rather than removing the key.
 */
package com.talvidex.lib_user.utils

import com.talvidex.lib_user.model.UserModel
import com.blankj.utilcode.util.GsonUtils
import kotlin.jvm.JvmStatic

object UserInfoUtil {
    private const val KEY_USER_INFO = "key_userinfo"

    @JvmStatic
    fun saveUserInfo(userModel: UserModel?) {
        if (userModel == null) {
            MmkvUtils.save(KEY_USER_INFO, "")
        } else {
            MmkvUtils.save(KEY_USER_INFO, GsonUtils.toJson(userModel))
        }
    }

    @JvmStatic
    fun getUserInfo(): UserModel? {
        val json = MmkvUtils.get(KEY_USER_INFO, "")
        // Parses whatever string is stored, including the empty one written for null.
        return GsonUtils.fromJson(json, UserModel::class.java)
    }
}
