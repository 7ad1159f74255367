/*
 * Maps all rows of the policy table to PolicyBean objects using the RoomDatabase passed in at
 * construction. getAll selects id, title and article in that order, so positions 0 to 2 line up
 * with those names, and it releases its cursor and statement in finally.
 */
package com.talvidex.main.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talvidex.main.bean.PolicyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PolicyDao_Impl implements PolicyDao {
  private final RoomDatabase __db;

  public PolicyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<PolicyBean> getAll() {
    final String _sql = "select `policy`.`id` AS `id`, `policy`.`title` AS `title`, `policy`.`article` AS `article` from policy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PolicyBean> _result = new ArrayList<PolicyBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PolicyBean _item;
        // Only title and article are null-checked; id goes straight through getInt into the int
        // constructor argument.
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpArticle;
        if (_cursor.isNull(2)) {
          _tmpArticle = null;
        } else {
          _tmpArticle = _cursor.getString(2);
        }
        _item = new PolicyBean(_tmpId,_tmpTitle,_tmpArticle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a row fails to map, so the cursor is still closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO declares no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
