/*
 * Reads school_detail rows as SchoolDetail, either all rows or a substring match on name.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.SchoolDetail

@Dao
interface SchoolDetailDao {
    @Query("select * from school_detail")
    fun getAll(): List<SchoolDetail>

    /**
     * An empty name matches every row whose name is not null, and a % or _ inside name acts as a
     * wildcard.
     */
    @Query("select * from school_detail where name LIKE '%'||:name||'%' ")
    fun query(name: String): List<SchoolDetail>
}
