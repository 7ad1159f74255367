package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One province's control line for a year and batch; score1/score2 hold the two columns the
 * city_type names (统一分数; 首选历史/首选物理; 文科/理科).
 */
@Entity(tableName = "score_info")
data class ScoreInfo(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var city: String?,
    var time_year: String?,
    var batch: String?,
    var score1: String?,
    var score2: String?,
    var city_type: Int?,
    var city_des: String?
)
