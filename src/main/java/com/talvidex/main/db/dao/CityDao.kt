/*
 * Reads every row of city_info as City objects, unfiltered.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.City

@Dao
interface CityDao {
    @Query("select * from city_info")
    fun getAll(): List<City>
}
