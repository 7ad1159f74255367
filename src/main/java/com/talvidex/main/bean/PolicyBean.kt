/*
 * Room row of the policy table: an id key, title and article text.
 */
package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "policy")
data class PolicyBean(
    @PrimaryKey var id: Int = 0,
    var title: String? = "",    //标题
    var article: String? = ""
)
