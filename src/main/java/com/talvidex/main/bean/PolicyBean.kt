package com.talvidex.main.bean

/**
 * id defaults to 0, and title and article default to empty strings.
 */
data class PolicyBean(
    var id: Int = 0,
    var title: String? = "",    //标题
    var article: String? = ""
)
