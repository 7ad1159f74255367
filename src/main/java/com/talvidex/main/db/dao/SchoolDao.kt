package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.School

@Dao
interface SchoolDao {

    @Query("select * from school")
    fun getAll(): List<School>

    /**
     * Substring match on school_name. An empty name matches every non-null name.
     */
    @Query("select * from school where school_name like '%' || :name || '%'")
    fun query(name: String): List<School>
}
