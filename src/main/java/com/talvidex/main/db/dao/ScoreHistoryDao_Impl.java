/*
 * Runs three read-only queries against the score_info table and turns each result row into a
 * ScoreInfo. Every method follows the same path: take a pooled RoomSQLiteQuery, bind its
 * arguments, open a cursor through the shared RoomDatabase, and copy each row's eight columns into
 * a new ScoreInfo. A finally block then closes the cursor and releases the statement. Each
 * nullable column is checked with isNull before it is read, so SQL NULL becomes a Java null rather
 * than zero or an empty string. The calls are synchronous and return only after every row has been
 * read.
 */
package com.talvidex.main.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talvidex.main.bean.ScoreInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoreHistoryDao_Impl implements ScoreHistoryDao {
  // The only state the class keeps is the database that all queries run against. Each call opens
  // and closes its own cursor, so calls share nothing else.
  private final RoomDatabase __db;

  public ScoreHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns rows whose city contains city and whose time_year contains year as substrings. The
  // pattern is built in SQL as '%' || arg || '%', so a city of "zhou" becomes "%zhou%" and matches
  // every city name containing it. SQLite's LIKE ignores ASCII case by default.
  @Override
  public List<ScoreInfo> getByQuery(final String city, final String year) {
    final String _sql = "select * from score_info where city LIKE  '%'||?||'%' and  time_year LIKE  '%'||?||'%'";
    // Takes a statement with two argument slots from Room's shared pool. It must be handed back
    // with release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes start at 1. A null argument is bound as SQL NULL, and '%'||NULL||'%' is
    // NULL. Since LIKE NULL is never true, a null city or year yields an empty list rather than
    // matching everything.
    int _argIndex = 1;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because select * leaves their order to the table definition.
      // getColumnIndexOrThrow throws if the table lacks any of these eight columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfTimeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "time_year");
      final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
      final int _cursorIndexOfScore1 = CursorUtil.getColumnIndexOrThrow(_cursor, "score1");
      final int _cursorIndexOfScore2 = CursorUtil.getColumnIndexOrThrow(_cursor, "score2");
      final int _cursorIndexOfCityType = CursorUtil.getColumnIndexOrThrow(_cursor, "city_type");
      final int _cursorIndexOfCityDes = CursorUtil.getColumnIndexOrThrow(_cursor, "city_des");
      // The list is sized from the row count so it never grows while filling. With no matching
      // rows the method returns an empty list, never null.
      final List<ScoreInfo> _result = new ArrayList<ScoreInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoreInfo _item;
        // id and city_type are read as Integer so that a NULL in the row stays null. The other six
        // columns are strings.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpTimeYear;
        if (_cursor.isNull(_cursorIndexOfTimeYear)) {
          _tmpTimeYear = null;
        } else {
          _tmpTimeYear = _cursor.getString(_cursorIndexOfTimeYear);
        }
        final String _tmpBatch;
        if (_cursor.isNull(_cursorIndexOfBatch)) {
          _tmpBatch = null;
        } else {
          _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        }
        final String _tmpScore1;
        if (_cursor.isNull(_cursorIndexOfScore1)) {
          _tmpScore1 = null;
        } else {
          _tmpScore1 = _cursor.getString(_cursorIndexOfScore1);
        }
        final String _tmpScore2;
        if (_cursor.isNull(_cursorIndexOfScore2)) {
          _tmpScore2 = null;
        } else {
          _tmpScore2 = _cursor.getString(_cursorIndexOfScore2);
        }
        final Integer _tmpCityType;
        if (_cursor.isNull(_cursorIndexOfCityType)) {
          _tmpCityType = null;
        } else {
          _tmpCityType = _cursor.getInt(_cursorIndexOfCityType);
        }
        final String _tmpCityDes;
        if (_cursor.isNull(_cursorIndexOfCityDes)) {
          _tmpCityDes = null;
        } else {
          _tmpCityDes = _cursor.getString(_cursorIndexOfCityDes);
        }
        // The argument order must match ScoreInfo's parameters: id, city, time_year, batch,
        // score1, score2, city_type, city_des.
        _item = new ScoreInfo(_tmpId,_tmpCity,_tmpTimeYear,_tmpBatch,_tmpScore1,_tmpScore2,_tmpCityType,_tmpCityDes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same substring match as getByQuery but on city only, so rows of every year come back
  // for each matching city. A null city likewise matches nothing.
  @Override
  public List<ScoreInfo> getCityScoreList(final String city) {
    final String _sql = "select * from score_info where city LIKE  '%'||?||'%'";
    // One argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name, as in getByQuery, since select * fixes no column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfTimeYear = CursorUtil.getColumnIndexOrThrow(_cursor, "time_year");
      final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
      final int _cursorIndexOfScore1 = CursorUtil.getColumnIndexOrThrow(_cursor, "score1");
      final int _cursorIndexOfScore2 = CursorUtil.getColumnIndexOrThrow(_cursor, "score2");
      final int _cursorIndexOfCityType = CursorUtil.getColumnIndexOrThrow(_cursor, "city_type");
      final int _cursorIndexOfCityDes = CursorUtil.getColumnIndexOrThrow(_cursor, "city_des");
      final List<ScoreInfo> _result = new ArrayList<ScoreInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoreInfo _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpTimeYear;
        if (_cursor.isNull(_cursorIndexOfTimeYear)) {
          _tmpTimeYear = null;
        } else {
          _tmpTimeYear = _cursor.getString(_cursorIndexOfTimeYear);
        }
        final String _tmpBatch;
        if (_cursor.isNull(_cursorIndexOfBatch)) {
          _tmpBatch = null;
        } else {
          _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
        }
        final String _tmpScore1;
        if (_cursor.isNull(_cursorIndexOfScore1)) {
          _tmpScore1 = null;
        } else {
          _tmpScore1 = _cursor.getString(_cursorIndexOfScore1);
        }
        final String _tmpScore2;
        if (_cursor.isNull(_cursorIndexOfScore2)) {
          _tmpScore2 = null;
        } else {
          _tmpScore2 = _cursor.getString(_cursorIndexOfScore2);
        }
        final Integer _tmpCityType;
        if (_cursor.isNull(_cursorIndexOfCityType)) {
          _tmpCityType = null;
        } else {
          _tmpCityType = _cursor.getInt(_cursorIndexOfCityType);
        }
        final String _tmpCityDes;
        if (_cursor.isNull(_cursorIndexOfCityDes)) {
          _tmpCityDes = null;
        } else {
          _tmpCityDes = _cursor.getString(_cursorIndexOfCityDes);
        }
        _item = new ScoreInfo(_tmpId,_tmpCity,_tmpTimeYear,_tmpBatch,_tmpScore1,_tmpScore2,_tmpCityType,_tmpCityDes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole table with no filter. The list is empty when the table is.
  @Override
  public List<ScoreInfo> getAll() {
    // Listing all eight columns explicitly fixes their positions at 0 to 7. That is why the loop
    // reads by index without name lookups, and why this column list and those indexes must change
    // together.
    final String _sql = "select `score_info`.`id` AS `id`, `score_info`.`city` AS `city`, `score_info`.`time_year` AS `time_year`, `score_info`.`batch` AS `batch`, `score_info`.`score1` AS `score1`, `score_info`.`score2` AS `score2`, `score_info`.`city_type` AS `city_type`, `score_info`.`city_des` AS `city_des` from score_info";
    // Takes zero arguments, but the pooled statement is still acquired and released like the
    // others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScoreInfo> _result = new ArrayList<ScoreInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoreInfo _item;
        final Integer _tmpId;
        // Index 0 is id and index 6 is city_type, both nullable Integers. Indexes 1 to 5 and 7 are
        // the string columns, in select order.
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
        final String _tmpTimeYear;
        if (_cursor.isNull(2)) {
          _tmpTimeYear = null;
        } else {
          _tmpTimeYear = _cursor.getString(2);
        }
        final String _tmpBatch;
        if (_cursor.isNull(3)) {
          _tmpBatch = null;
        } else {
          _tmpBatch = _cursor.getString(3);
        }
        final String _tmpScore1;
        if (_cursor.isNull(4)) {
          _tmpScore1 = null;
        } else {
          _tmpScore1 = _cursor.getString(4);
        }
        final String _tmpScore2;
        if (_cursor.isNull(5)) {
          _tmpScore2 = null;
        } else {
          _tmpScore2 = _cursor.getString(5);
        }
        final Integer _tmpCityType;
        if (_cursor.isNull(6)) {
          _tmpCityType = null;
        } else {
          _tmpCityType = _cursor.getInt(6);
        }
        final String _tmpCityDes;
        if (_cursor.isNull(7)) {
          _tmpCityDes = null;
        } else {
          _tmpCityDes = _cursor.getString(7);
        }
        _item = new ScoreInfo(_tmpId,_tmpCity,_tmpTimeYear,_tmpBatch,_tmpScore1,_tmpScore2,_tmpCityType,_tmpCityDes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed: every column here is read directly as a String or
  // an Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
