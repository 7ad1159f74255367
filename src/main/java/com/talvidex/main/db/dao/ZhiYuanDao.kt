/*
 * Reads zhiyuan_info rows as ZhiYuan, either all rows or those with one kl_type.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.ZhiYuan

@Dao
interface ZhiYuanDao {
    @Query("select * from zhiyuan_info")
    fun queryAll(): List<ZhiYuan>

    /**
     * Unlike the LIKE queries elsewhere, this is an exact, case-sensitive equality match.
     */
    @Query("select * from zhiyuan_info where kl_type = :klType")
    fun query(klType: String): List<ZhiYuan>
}
