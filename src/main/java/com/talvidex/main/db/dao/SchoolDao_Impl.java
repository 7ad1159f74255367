/*
 * Reads school rows from a RoomDatabase, either the whole table or only those whose school_name
 * contains a search string. Both methods build a pooled RoomSQLiteQuery, assert that no suspending
 * transaction is active, open a cursor and turn each row into a School through the same
 * nine-argument constructor. Both then close the cursor and release the statement in finally.
 * getAll relies on an explicit select list for fixed column positions, while query uses select *
 * and looks up each column index by name. Text columns that hold NULL become null, while id is
 * read as a primitive int.
 */
package com.talvidex.main.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talvidex.main.bean.School;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_Impl implements SchoolDao {
  private final RoomDatabase __db;

  public SchoolDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<School> getAll() {
    // This column order fixes positions 0 to 8 read below. Reordering the select list without
    // changing the getString indexes would put values into the wrong School fields.
    final String _sql = "select `school`.`id` AS `id`, `school`.`school_name` AS `school_name`, `school`.`school_pic` AS `school_pic`, `school`.`school_en_name` AS `school_en_name`, `school`.`tags` AS `tags`, `school`.`province` AS `province`, `school`.`school_type` AS `school_type`, `school`.`url` AS `url`, `school`.`json_url` AS `json_url` from school";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails before the cursor opens if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity equals the row count, so adding the rows never resizes the list.
      final List<School> _result = new ArrayList<School>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final School _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpSchoolName;
        if (_cursor.isNull(1)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(1);
        }
        final String _tmpSchoolPic;
        if (_cursor.isNull(2)) {
          _tmpSchoolPic = null;
        } else {
          _tmpSchoolPic = _cursor.getString(2);
        }
        final String _tmpSchoolEnName;
        if (_cursor.isNull(3)) {
          _tmpSchoolEnName = null;
        } else {
          _tmpSchoolEnName = _cursor.getString(3);
        }
        final String _tmpTags;
        if (_cursor.isNull(4)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(4);
        }
        final String _tmpProvince;
        if (_cursor.isNull(5)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(5);
        }
        final String _tmpSchoolType;
        if (_cursor.isNull(6)) {
          _tmpSchoolType = null;
        } else {
          _tmpSchoolType = _cursor.getString(6);
        }
        final String _tmpUrl;
        if (_cursor.isNull(7)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(7);
        }
        final String _tmpJsonUrl;
        if (_cursor.isNull(8)) {
          _tmpJsonUrl = null;
        } else {
          _tmpJsonUrl = _cursor.getString(8);
        }
        // Arguments follow the select list order. Swapping two adjacent String arguments would
        // still compile but would silently misplace data.
        _item = new School(_tmpId,_tmpSchoolName,_tmpSchoolPic,_tmpSchoolEnName,_tmpTags,_tmpProvince,_tmpSchoolType,_tmpUrl,_tmpJsonUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<School> query(final String schoolName) {
    // Substring match: with schoolName "Tech" the pattern becomes '%Tech%', matching "Tech
    // University" and "Institute of Tech". An empty string gives '%%', which matches every
    // non-null school_name. Any % or _ inside schoolName keeps its LIKE wildcard meaning.
    final String _sql = "select * from school where school_name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, and this is the only placeholder.
    int _argIndex = 1;
    // A null name binds SQL NULL, so '%' || NULL || '%' is NULL and LIKE matches no row, which
    // gives an empty list.
    if (schoolName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // select * gives no fixed column order, so each index is looked up by name.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks one of these
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
      final int _cursorIndexOfSchoolPic = CursorUtil.getColumnIndexOrThrow(_cursor, "school_pic");
      final int _cursorIndexOfSchoolEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_en_name");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "school_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfJsonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "json_url");
      // Sized to the match count, so a search with no matches yields an empty, non-null list.
      final List<School> _result = new ArrayList<School>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final School _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpSchoolPic;
        if (_cursor.isNull(_cursorIndexOfSchoolPic)) {
          _tmpSchoolPic = null;
        } else {
          _tmpSchoolPic = _cursor.getString(_cursorIndexOfSchoolPic);
        }
        final String _tmpSchoolEnName;
        if (_cursor.isNull(_cursorIndexOfSchoolEnName)) {
          _tmpSchoolEnName = null;
        } else {
          _tmpSchoolEnName = _cursor.getString(_cursorIndexOfSchoolEnName);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpSchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _tmpSchoolType = null;
        } else {
          _tmpSchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpJsonUrl;
        if (_cursor.isNull(_cursorIndexOfJsonUrl)) {
          _tmpJsonUrl = null;
        } else {
          _tmpJsonUrl = _cursor.getString(_cursorIndexOfJsonUrl);
        }
        _item = new School(_tmpId,_tmpSchoolName,_tmpSchoolPic,_tmpSchoolEnName,_tmpTags,_tmpProvince,_tmpSchoolType,_tmpUrl,_tmpJsonUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the statement pool usable even when a column lookup
      // above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, so no type converters are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
