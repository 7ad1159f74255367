/*
 * Checks a phone number's format and a password's makeup. The password check shows a toast for the
 * first rule it fails and returns false without testing the remaining rules.
 */
package com.talvidex.lib_user.utils

import com.hjq.toast.ToastUtils

object PhoneVerifyUtils {
    fun isPhoneValid(phone: String): Boolean {
        // Requires exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. For example,
        // 13812345678 passes and 12812345678 fails.
        val regex = Regex("^1[3-9]\\d{9}\$")
        return regex.matches(phone)
    }

    fun isPasswordComplex(password: String): Boolean {
        if (password.length < 8) {
            ToastUtils.show("密码长度至少为8个字符")
            return false
        }

        // The case and digit checks use Unicode character classes, so non-ASCII letters and digits
        // also count.
        val hasLowerCase = password.any { it.isLowerCase() }
        if (!hasLowerCase) {
            ToastUtils.show("至少包含一个小写字母")
            return false
        }

        val hasUpperCase = password.any { it.isUpperCase() }
        if (!hasUpperCase) {
            ToastUtils.show("至少包含一个大写字母")
            return false
        }

        val hasDigit = password.any { it.isDigit() }
        if (!hasDigit) {
            ToastUtils.show("至少包含一个数字")
            return false
        }

        // Only characters in this set count as special, so a space does not.
        val hasSpecialChar = password.any { ch -> ch in "!@#\$%^&*()-_=+[]{}|;:'\",.<>?/\\`~" }
        if (!hasSpecialChar) {
            ToastUtils.show("至少包含一个特殊字符")
            return false
        }

        return true
    }
}
