/*
 * Maps one row of the Room table school_detail to a Kotlin data class in which every column is
 * nullable, so a row can be stored with any subset of its values missing.
 */
package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names each column after its property, since none has a ColumnInfo override. Passing null as
 * id on insert lets SQLite assign the next row id.
 */
@Entity(tableName = "school_detail")
data class SchoolDetail(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var answerurl: String?,
    var average: String?,
    var avg_section: String?,
    var city_name: String?,
    var county_name: String?,
    var dual_class: Int?,
    var dual_class_name: String?,
    var filing: Int?,
    var first_km: Int?,
    var local_batch_id: String?,
    var local_batch_name: String?,
    var local_province_name: String?,
    var local_type_name: String?,
    var major_score: String?,
    var max: String?,
    var min: Int?,
    var min_section: Int?,
    var name: String?,
    var nature_name: String?,
    var num: String?,
    var proscore: Int?,
    var province_id: Int?,
    var province_name: String?,
    var school_id: Int?,
    var sg_fxk: Int?,
    var sg_info: String?,
    var sg_name: String?,
    var sg_sxk: String?,
    var sg_type: Int?,
    var special_group: String?,
    var xclevel_name: String?,
    var year: Int?,
    var zslx_name: String?,
    var school_pic: String?
)
