/*
 * Maps school_detail rows to School objects, either all rows or those whose name contains the
 * given substring.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.School

@Dao
interface SchoolDao {

    @Query("select * from school_detail")
    fun getAll(): List<School>

    @Query("select * from school_detail where name LIKE '%'||:name||'%' ")
    fun query(name: String): List<School>
}
