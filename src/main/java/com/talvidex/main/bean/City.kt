/*
 * Room entity for table city_info; a null id lets Room generate the key.
 */
package com.talvidex.main.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city_info")
data class City(@PrimaryKey(autoGenerate = true) var id:Int?,var city:String?, var type:Int?,var des:String?)
