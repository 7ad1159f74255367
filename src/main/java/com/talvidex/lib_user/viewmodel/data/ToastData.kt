/*
 * Carries one toast message text that cannot change after creation.
 */
package com.talvidex.lib_user.viewmodel.data

class ToastData(val content: String)
