/*
 * Returns all rows of gaokao_info as GaoKaoInfo objects in one unfiltered list.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.GaoKaoInfo

@Dao
interface GaoKaoInfoDao {
    @Query("select * from gaokao_info")
    fun getAll(): List<GaoKaoInfo>

}
