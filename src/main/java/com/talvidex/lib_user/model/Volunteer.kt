/*
 * Holds one record of nullable school, score and subject-selection values, most of them strings,
 * and only schoolType can be reassigned after construction.
 */
package com.talvidex.lib_user.model

/**
 * The generated equals, hashCode and copy include every constructor property, schoolType too, so
 * changing schoolType alters equality and hash, and omitting it gives 0.
 */
data class Volunteer(
    val average: String?,
    val doubleHigh: String?,
    val dualClassName: String?,
    val firstKm: String?,
    val id: Int?,
    val idStr: String?,
    val info: String?,
    val isScoreRange: String?,
    val isTop: String?,
    val localBatchName: String?,
    val localProvinceName: String?,
    val schoolProvinceName: String?,
    val localTypeName: String?,
    val max: String?,
    val min: Int?,
    val minSection: Int?,
    val name: String?,
    val proscore: String?,
    val schoolId: Int?, //学校ID
    val sgInfo: String?,
    val sgName: String?, //选科
    val sgSxk: String?,
    val sgType: String?, //选科类型
    val spFxk: String?,
    val spInfo: String?,
    val spName: String?,
    val spScode: String?,
    val spType: String?,
    val speId: String?,
    val specialId: Int?,
    val specialroup: String?,
    val year: Int?,
    val schoolLogo: String?,
    var schoolType: Int = 0,
){
}
