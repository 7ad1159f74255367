package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A province's score-query entry: title, official url and when it opens.
 */
@Entity(tableName = "zhiyuan_info")
data class ZhiYuan(
    @PrimaryKey var id: Int = 0,
    var title: String? = "",
    var url: String = "",
    var time: String? = "",
    var kl_type: String? = ""
)
