/*
 * Loads every row of policy_info as PolicyBean objects without any filtering.
 */
package com.talvidex.main.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.talvidex.main.bean.PolicyBean

@Dao
interface PolicyDao {
    @Query("select * from policy_info")
    fun getAll(): List<PolicyBean>
}
