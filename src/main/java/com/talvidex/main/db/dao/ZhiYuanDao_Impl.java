/*
 * Reads zhiyuan_info rows into ZhiYuan objects, either the whole table or only the rows with a
 * given kl_type. Both methods take a pooled statement, query through the shared RoomDatabase and
 * map each row's five columns. They close the cursor and release the statement in finally. The id
 * column is read as a primitive int with no isNull check, while title, url, time and kl_type keep
 * SQL NULL as a Java null.
 */
package com.talvidex.main.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talvidex.main.bean.ZhiYuan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZhiYuanDao_Impl implements ZhiYuanDao {
  private final RoomDatabase __db;

  public ZhiYuanDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ZhiYuan> queryAll() {
    // The explicit column list fixes the positions: 0 is id, 1 title, 2 url, 3 time and 4 kl_type,
    // so the loop reads by index.
    final String _sql = "select `zhiyuan_info`.`id` AS `id`, `zhiyuan_info`.`title` AS `title`, `zhiyuan_info`.`url` AS `url`, `zhiyuan_info`.`time` AS `time`, `zhiyuan_info`.`kl_type` AS `kl_type` from zhiyuan_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ZhiYuan> _result = new ArrayList<ZhiYuan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZhiYuan _item;
        final int _tmpId;
        // Primitive int, so there is no null branch here, unlike the string columns.
        _tmpId = _cursor.getInt(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpUrl;
        if (_cursor.isNull(2)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(2);
        }
        final String _tmpTime;
        if (_cursor.isNull(3)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(3);
        }
        final String _tmpKlType;
        if (_cursor.isNull(4)) {
          _tmpKlType = null;
        } else {
          _tmpKlType = _cursor.getString(4);
        }
        _item = new ZhiYuan(_tmpId,_tmpTitle,_tmpUrl,_tmpTime,_tmpKlType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ZhiYuan> query(final String klType) {
    final String _sql = "select * from zhiyuan_info where kl_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (klType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, klType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // select * leaves column order to the table, hence the name lookups. Each one throws if its
      // column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfKlType = CursorUtil.getColumnIndexOrThrow(_cursor, "kl_type");
      final List<ZhiYuan> _result = new ArrayList<ZhiYuan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZhiYuan _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpKlType;
        if (_cursor.isNull(_cursorIndexOfKlType)) {
          _tmpKlType = null;
        } else {
          _tmpKlType = _cursor.getString(_cursorIndexOfKlType);
        }
        // The argument order is id, title, url, time, kl_type.
        _item = new ZhiYuan(_tmpId,_tmpTitle,_tmpUrl,_tmpTime,_tmpKlType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: all five columns are read directly as int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
