/*
 * Holds one score band's rank and candidate total with its batch control line, province and year;
 * all fields except id are nullable.
 */
package com.talvidex.lib_user.model

data class ScoreRank(
    val id: Int,
    /**
     * 批次名称
     */
    val batchName: String?,
    /**
     * 批次控制线
     */
    val controlscore: String?,
    /**
     * 区段一分一率段
     */
    val num: String?,
    /**
     * 区段一分一率位次
     */
    val rank: Int?,
    val rankRange: String?,
    /**
     * 成绩
     */
    val score: String?,
    /**
     * 该区段总考生数
     */
    val total: Int?,
    val provinceId: Int?,
    val year: Int?
)
