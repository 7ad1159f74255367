/*
 * Loads every row of the info table as GaoKaoInfo objects through the RoomDatabase given to the
 * constructor. getAll runs one select with no parameters, maps each row by fixed column position,
 * and frees the cursor and the pooled statement in a finally block.
 */
package com.talvidex.main.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talvidex.main.bean.GaoKaoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GaoKaoInfoDao_Impl implements GaoKaoInfoDao {
  private final RoomDatabase __db;

  public GaoKaoInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<GaoKaoInfo> getAll() {
    final String _sql = "select `info`.`id` AS `id`, `info`.`name` AS `name`, `info`.`url` AS `url`, `info`.`type` AS `type` from info";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the cursor's row count, so an empty table returns an empty list, never null.
      final List<GaoKaoInfo> _result = new ArrayList<GaoKaoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GaoKaoInfo _item;
        // id is a primitive int read without a null check, unlike name, url and type, which turn
        // SQL NULL into null.
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpUrl;
        if (_cursor.isNull(2)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(2);
        }
        final String _tmpType;
        if (_cursor.isNull(3)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(3);
        }
        _item = new GaoKaoInfo(_tmpId,_tmpName,_tmpUrl,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
