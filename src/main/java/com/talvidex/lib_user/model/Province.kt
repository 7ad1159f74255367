/*
 * Holds one province: a numeric id plus a string province id and name.
 */
package com.talvidex.lib_user.model

data class Province(
    val id: Int,
    val provinceId: String,
    val provinceName: String
)
