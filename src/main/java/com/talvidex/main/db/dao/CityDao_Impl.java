/*
 * Reads every row of the city_info table into City objects through the RoomDatabase supplied at
 * construction. getAll acquires a pooled statement for a fixed column list, walks the cursor row
 * by row, and closes the cursor and releases the statement even when mapping throws.
 */
package com.talvidex.main.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talvidex.main.bean.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  private final RoomDatabase __db;

  public CityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<City> getAll() {
    final String _sql = "select `city_info`.`id` AS `id`, `city_info`.`city` AS `city`, `city_info`.`type` AS `type`, `city_info`.`des` AS `des` from city_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, and does so before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        // id and type are boxed Integers, so a NULL in either column becomes null rather than a
        // number. The select list fixes positions 0 to 3 as id, city, type and des.
        final Integer _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(0);
        }
        final String _tmpCity;
        if (_cursor.isNull(1)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(1);
        }
        final Integer _tmpType;
        if (_cursor.isNull(2)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(2);
        }
        final String _tmpDes;
        if (_cursor.isNull(3)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(3);
        }
        _item = new City(_tmpId,_tmpCity,_tmpType,_tmpDes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
