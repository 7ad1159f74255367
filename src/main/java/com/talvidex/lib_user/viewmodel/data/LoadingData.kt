package com.talvidex.lib_user.viewmodel.data

/**
 * status 1001 shows the loading view, 1002 hides it.
 */
class LoadingData(var status: Int) {
    var loadingTips: String? = null
}
