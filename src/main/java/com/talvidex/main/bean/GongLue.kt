/*
 * Every field has a default, so an empty instance can be built.
 */
package com.talvidex.main.bean

data class GongLue(
    var title: String = "",
    var times: Int = 0,
    var cover: Int = 0
)
