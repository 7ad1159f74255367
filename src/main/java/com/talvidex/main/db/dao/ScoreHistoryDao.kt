/*
 * Queries score_info rows as ScoreInfo, either all rows, by city substring, or by both city and
 * year substrings.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.ScoreInfo

@Dao
interface ScoreHistoryDao {
    /**
     * Both arguments match as substrings, so year "20" also matches a time_year such as "2019".
     */
    @Query("select * from score_info where city LIKE  '%'||:city||'%' and  time_year LIKE  '%'||:year||'%'")
    fun getByQuery(city: String, year: String): List<ScoreInfo>

    @Query("select * from score_info where city LIKE  '%'||:city||'%'")
    fun getCityScoreList(city: String): List<ScoreInfo>

    @Query("select * from score_info")
    fun getAll(): List<ScoreInfo>
}
