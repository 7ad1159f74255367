/*
 * Room entity for table info; the caller supplies the id.
 */
package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "info")
data class GaoKaoInfo (
    @PrimaryKey var id:Int,
    var name:String?,
    var url:String?,
    var type:String?
)
