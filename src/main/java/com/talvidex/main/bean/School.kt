/*
 * Room entity for the school table: one row per school, keyed by id, with name, picture, tags,
 * province, type and URL strings.
 */
package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "school")
data class School(
        @PrimaryKey var id: Int=0,
        var school_name: String="",
        var school_pic: String="",
        var school_en_name: String="",
        var tags: String="",
        var province: String="",
        var school_type: String="",
        var url: String="",
        var json_url: String=""
)
