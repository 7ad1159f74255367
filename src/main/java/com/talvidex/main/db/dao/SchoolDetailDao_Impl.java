/*
 * Reads rows of the school_detail table from a Room database and turns each row into a
 * SchoolDetail object. getAll returns every row. It names all 35 columns in its SELECT and reads
 * them by fixed position. query keeps only rows whose name contains a given text. It uses SELECT *
 * and first looks up each column's position by name. Both methods take the same steps: acquire a
 * pooled statement, bind any argument, check the transaction state, run the query, copy each
 * cursor row into a new SchoolDetail, then close the cursor and release the statement in a finally
 * block. The database handle given to the constructor is the only state the methods share.
 */
package com.talvidex.main.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talvidex.main.bean.SchoolDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDetailDao_Impl implements SchoolDetailDao {
  // Every query runs against this handle. It is set once in the constructor and never reassigned.
  private final RoomDatabase __db;

  // Only stores the database; nothing is opened, checked or queried until one of the query methods
  // runs.
  public SchoolDetailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one SchoolDetail per row, or an empty list when the table is empty. The SQL has no
  // ORDER BY, so the order is whatever SQLite returns and callers should not rely on it.
  @Override
  public List<SchoolDetail> getAll() {
    // Each column is listed with an alias equal to its own name, in the same order the
    // SchoolDetail constructor takes its arguments. The fixed positions 0 to 34 read below depend
    // on this order. Adding, removing or reordering a column here must be matched in every read
    // and in the constructor call.
    final String _sql = "select `school_detail`.`id` AS `id`, `school_detail`.`answerurl` AS `answerurl`, `school_detail`.`average` AS `average`, `school_detail`.`avg_section` AS `avg_section`, `school_detail`.`city_name` AS `city_name`, `school_detail`.`county_name` AS `county_name`, `school_detail`.`dual_class` AS `dual_class`, `school_detail`.`dual_class_name` AS `dual_class_name`, `school_detail`.`filing` AS `filing`, `school_detail`.`first_km` AS `first_km`, `school_detail`.`local_batch_id` AS `local_batch_id`, `school_detail`.`local_batch_name` AS `local_batch_name`, `school_detail`.`local_province_name` AS `local_province_name`, `school_detail`.`local_type_name` AS `local_type_name`, `school_detail`.`major_score` AS `major_score`, `school_detail`.`max` AS `max`, `school_detail`.`min` AS `min`, `school_detail`.`min_section` AS `min_section`, `school_detail`.`name` AS `name`, `school_detail`.`nature_name` AS `nature_name`, `school_detail`.`num` AS `num`, `school_detail`.`proscore` AS `proscore`, `school_detail`.`province_id` AS `province_id`, `school_detail`.`province_name` AS `province_name`, `school_detail`.`school_id` AS `school_id`, `school_detail`.`sg_fxk` AS `sg_fxk`, `school_detail`.`sg_info` AS `sg_info`, `school_detail`.`sg_name` AS `sg_name`, `school_detail`.`sg_sxk` AS `sg_sxk`, `school_detail`.`sg_type` AS `sg_type`, `school_detail`.`special_group` AS `special_group`, `school_detail`.`xclevel_name` AS `xclevel_name`, `school_detail`.`year` AS `year`, `school_detail`.`zslx_name` AS `zslx_name`, `school_detail`.`school_pic` AS `school_pic` from school_detail";
    // Acquired with zero argument slots because this SQL has no placeholders. The statement comes
    // from a shared pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run this blocking query when the calling thread is inside a suspending Room
    // transaction, because this plain call does not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as returned, with no copy into memory. The null
    // cancellation signal means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizes the list to the row count so it never has to grow. Asking for the count makes the
      // cursor count all rows before the loop starts.
      final List<SchoolDetail> _result = new ArrayList<SchoolDetail>(_cursor.getCount());
      // moveToNext returns false after the last row. On an empty table it returns false at once,
      // so the list comes back empty.
      while(_cursor.moveToNext()) {
        final SchoolDetail _item;
        final Integer _tmpId;
        // Each column is checked for SQL NULL before it is read. The value that getInt or
        // getString gives for a NULL is not defined to be null, so without this check a missing id
        // could come back as a number such as 0. With the check, a NULL id becomes a null Integer.
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          // Position 0 is id only because id is the first column in the SELECT above.
          _tmpId = _cursor.getInt(0);
        }
        final String _tmpAnswerurl;
        if (_cursor.isNull(1)) {
          _tmpAnswerurl = null;
        } else {
          _tmpAnswerurl = _cursor.getString(1);
        }
        final String _tmpAverage;
        if (_cursor.isNull(2)) {
          _tmpAverage = null;
        } else {
          _tmpAverage = _cursor.getString(2);
        }
        final String _tmpAvgSection;
        if (_cursor.isNull(3)) {
          _tmpAvgSection = null;
        } else {
          _tmpAvgSection = _cursor.getString(3);
        }
        final String _tmpCityName;
        if (_cursor.isNull(4)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(4);
        }
        final String _tmpCountyName;
        if (_cursor.isNull(5)) {
          _tmpCountyName = null;
        } else {
          _tmpCountyName = _cursor.getString(5);
        }
        final Integer _tmpDualClass;
        if (_cursor.isNull(6)) {
          _tmpDualClass = null;
        } else {
          _tmpDualClass = _cursor.getInt(6);
        }
        final String _tmpDualClassName;
        if (_cursor.isNull(7)) {
          _tmpDualClassName = null;
        } else {
          _tmpDualClassName = _cursor.getString(7);
        }
        final Integer _tmpFiling;
        if (_cursor.isNull(8)) {
          _tmpFiling = null;
        } else {
          _tmpFiling = _cursor.getInt(8);
        }
        final Integer _tmpFirstKm;
        if (_cursor.isNull(9)) {
          _tmpFirstKm = null;
        } else {
          _tmpFirstKm = _cursor.getInt(9);
        }
        final String _tmpLocalBatchId;
        if (_cursor.isNull(10)) {
          _tmpLocalBatchId = null;
        } else {
          _tmpLocalBatchId = _cursor.getString(10);
        }
        final String _tmpLocalBatchName;
        if (_cursor.isNull(11)) {
          _tmpLocalBatchName = null;
        } else {
          _tmpLocalBatchName = _cursor.getString(11);
        }
        final String _tmpLocalProvinceName;
        if (_cursor.isNull(12)) {
          _tmpLocalProvinceName = null;
        } else {
          _tmpLocalProvinceName = _cursor.getString(12);
        }
        final String _tmpLocalTypeName;
        if (_cursor.isNull(13)) {
          _tmpLocalTypeName = null;
        } else {
          _tmpLocalTypeName = _cursor.getString(13);
        }
        final String _tmpMajorScore;
        if (_cursor.isNull(14)) {
          _tmpMajorScore = null;
        } else {
          _tmpMajorScore = _cursor.getString(14);
        }
        // max is read as a String while min, just below, is read as an Integer. Each getter has to
        // match the parameter type of the SchoolDetail constructor at the same position.
        final String _tmpMax;
        if (_cursor.isNull(15)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getString(15);
        }
        final Integer _tmpMin;
        if (_cursor.isNull(16)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getInt(16);
        }
        final Integer _tmpMinSection;
        if (_cursor.isNull(17)) {
          _tmpMinSection = null;
        } else {
          _tmpMinSection = _cursor.getInt(17);
        }
        final String _tmpName;
        if (_cursor.isNull(18)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(18);
        }
        final String _tmpNatureName;
        if (_cursor.isNull(19)) {
          _tmpNatureName = null;
        } else {
          _tmpNatureName = _cursor.getString(19);
        }
        final String _tmpNum;
        if (_cursor.isNull(20)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getString(20);
        }
        final Integer _tmpProscore;
        if (_cursor.isNull(21)) {
          _tmpProscore = null;
        } else {
          _tmpProscore = _cursor.getInt(21);
        }
        final Integer _tmpProvinceId;
        if (_cursor.isNull(22)) {
          _tmpProvinceId = null;
        } else {
          _tmpProvinceId = _cursor.getInt(22);
        }
        final String _tmpProvinceName;
        if (_cursor.isNull(23)) {
          _tmpProvinceName = null;
        } else {
          _tmpProvinceName = _cursor.getString(23);
        }
        final Integer _tmpSchoolId;
        if (_cursor.isNull(24)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getInt(24);
        }
        final Integer _tmpSgFxk;
        if (_cursor.isNull(25)) {
          _tmpSgFxk = null;
        } else {
          _tmpSgFxk = _cursor.getInt(25);
        }
        final String _tmpSgInfo;
        if (_cursor.isNull(26)) {
          _tmpSgInfo = null;
        } else {
          _tmpSgInfo = _cursor.getString(26);
        }
        final String _tmpSgName;
        if (_cursor.isNull(27)) {
          _tmpSgName = null;
        } else {
          _tmpSgName = _cursor.getString(27);
        }
        final String _tmpSgSxk;
        if (_cursor.isNull(28)) {
          _tmpSgSxk = null;
        } else {
          _tmpSgSxk = _cursor.getString(28);
        }
        final Integer _tmpSgType;
        if (_cursor.isNull(29)) {
          _tmpSgType = null;
        } else {
          _tmpSgType = _cursor.getInt(29);
        }
        final String _tmpSpecialGroup;
        if (_cursor.isNull(30)) {
          _tmpSpecialGroup = null;
        } else {
          _tmpSpecialGroup = _cursor.getString(30);
        }
        final String _tmpXclevelName;
        if (_cursor.isNull(31)) {
          _tmpXclevelName = null;
        } else {
          _tmpXclevelName = _cursor.getString(31);
        }
        final Integer _tmpYear;
        if (_cursor.isNull(32)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(32);
        }
        final String _tmpZslxName;
        if (_cursor.isNull(33)) {
          _tmpZslxName = null;
        } else {
          _tmpZslxName = _cursor.getString(33);
        }
        final String _tmpSchoolPic;
        if (_cursor.isNull(34)) {
          _tmpSchoolPic = null;
        } else {
          _tmpSchoolPic = _cursor.getString(34);
        }
        // Arguments are passed by position. Swapping two neighbours of the same type, for example
        // cityName and countyName, would still compile but would quietly put each value in the
        // other's field.
        _item = new SchoolDetail(_tmpId,_tmpAnswerurl,_tmpAverage,_tmpAvgSection,_tmpCityName,_tmpCountyName,_tmpDualClass,_tmpDualClassName,_tmpFiling,_tmpFirstKm,_tmpLocalBatchId,_tmpLocalBatchName,_tmpLocalProvinceName,_tmpLocalTypeName,_tmpMajorScore,_tmpMax,_tmpMin,_tmpMinSection,_tmpName,_tmpNatureName,_tmpNum,_tmpProscore,_tmpProvinceId,_tmpProvinceName,_tmpSchoolId,_tmpSgFxk,_tmpSgInfo,_tmpSgName,_tmpSgSxk,_tmpSgType,_tmpSpecialGroup,_tmpXclevelName,_tmpYear,_tmpZslxName,_tmpSchoolPic);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the cursor is already fully read
      // when it is closed.
      return _result;
    } finally {
      // Runs even when a read or the constructor throws, so the cursor is always closed.
      _cursor.close();
      // Returns the statement to the pool. This comes after closing the cursor that was produced
      // from it.
      _statement.release();
    }
  }

  // Returns the rows whose name contains the given text anywhere. A null name, or a name that
  // matches no row, gives an empty list.
  @Override
  public List<SchoolDetail> query(final String name) {
    // The pattern is built inside SQL by joining % on both sides of the bound value, so name is
    // passed as a parameter and not pasted into the SQL text. For example, "Tech" becomes %Tech%,
    // which matches "Northern Tech Institute". Any % or _ inside name is not escaped and still
    // acts as a wildcard. SQLite LIKE ignores ASCII case by default. An empty name matches every
    // row whose name is not NULL.
    final String _sql = "select * from school_detail where name LIKE '%'||?||'%' ";
    // One argument slot, for the single ? in the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Statement arguments are numbered from 1, not 0.
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Joining NULL with % gives NULL, and LIKE NULL is never
    // true, so no rows match.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Same transaction check as in getAll, made before the query is sent.
    __db.assertNotSuspendingTransaction();
    // Same call as in getAll: no in-memory copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT * the column order follows the table definition, not this method, so each
      // position is looked up by name once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing from the table, for example school_pic. In that case the method fails
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnswerurl = CursorUtil.getColumnIndexOrThrow(_cursor, "answerurl");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfAvgSection = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_section");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "county_name");
      final int _cursorIndexOfDualClass = CursorUtil.getColumnIndexOrThrow(_cursor, "dual_class");
      final int _cursorIndexOfDualClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "dual_class_name");
      final int _cursorIndexOfFiling = CursorUtil.getColumnIndexOrThrow(_cursor, "filing");
      final int _cursorIndexOfFirstKm = CursorUtil.getColumnIndexOrThrow(_cursor, "first_km");
      final int _cursorIndexOfLocalBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_batch_id");
      final int _cursorIndexOfLocalBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_batch_name");
      final int _cursorIndexOfLocalProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_province_name");
      final int _cursorIndexOfLocalTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type_name");
      final int _cursorIndexOfMajorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "major_score");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMinSection = CursorUtil.getColumnIndexOrThrow(_cursor, "min_section");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "nature_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfProscore = CursorUtil.getColumnIndexOrThrow(_cursor, "proscore");
      final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfSgFxk = CursorUtil.getColumnIndexOrThrow(_cursor, "sg_fxk");
      final int _cursorIndexOfSgInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sg_info");
      final int _cursorIndexOfSgName = CursorUtil.getColumnIndexOrThrow(_cursor, "sg_name");
      final int _cursorIndexOfSgSxk = CursorUtil.getColumnIndexOrThrow(_cursor, "sg_sxk");
      final int _cursorIndexOfSgType = CursorUtil.getColumnIndexOrThrow(_cursor, "sg_type");
      final int _cursorIndexOfSpecialGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "special_group");
      final int _cursorIndexOfXclevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "xclevel_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfZslxName = CursorUtil.getColumnIndexOrThrow(_cursor, "zslx_name");
      final int _cursorIndexOfSchoolPic = CursorUtil.getColumnIndexOrThrow(_cursor, "school_pic");
      // Sized to the number of matching rows. A search that matches nothing gives a list with
      // capacity 0.
      final List<SchoolDetail> _result = new ArrayList<SchoolDetail>(_cursor.getCount());
      // Walks the matching rows from first to last. This loop body produces the same objects as
      // the one in getAll.
      while(_cursor.moveToNext()) {
        final SchoolDetail _item;
        final Integer _tmpId;
        // Uses the same NULL check as getAll, but with the positions looked up above instead of
        // fixed numbers.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAnswerurl;
        if (_cursor.isNull(_cursorIndexOfAnswerurl)) {
          _tmpAnswerurl = null;
        } else {
          _tmpAnswerurl = _cursor.getString(_cursorIndexOfAnswerurl);
        }
        final String _tmpAverage;
        if (_cursor.isNull(_cursorIndexOfAverage)) {
          _tmpAverage = null;
        } else {
          _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
        }
        final String _tmpAvgSection;
        if (_cursor.isNull(_cursorIndexOfAvgSection)) {
          _tmpAvgSection = null;
        } else {
          _tmpAvgSection = _cursor.getString(_cursorIndexOfAvgSection);
        }
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        final String _tmpCountyName;
        if (_cursor.isNull(_cursorIndexOfCountyName)) {
          _tmpCountyName = null;
        } else {
          _tmpCountyName = _cursor.getString(_cursorIndexOfCountyName);
        }
        final Integer _tmpDualClass;
        if (_cursor.isNull(_cursorIndexOfDualClass)) {
          _tmpDualClass = null;
        } else {
          _tmpDualClass = _cursor.getInt(_cursorIndexOfDualClass);
        }
        final String _tmpDualClassName;
        if (_cursor.isNull(_cursorIndexOfDualClassName)) {
          _tmpDualClassName = null;
        } else {
          _tmpDualClassName = _cursor.getString(_cursorIndexOfDualClassName);
        }
        final Integer _tmpFiling;
        if (_cursor.isNull(_cursorIndexOfFiling)) {
          _tmpFiling = null;
        } else {
          _tmpFiling = _cursor.getInt(_cursorIndexOfFiling);
        }
        final Integer _tmpFirstKm;
        if (_cursor.isNull(_cursorIndexOfFirstKm)) {
          _tmpFirstKm = null;
        } else {
          _tmpFirstKm = _cursor.getInt(_cursorIndexOfFirstKm);
        }
        final String _tmpLocalBatchId;
        if (_cursor.isNull(_cursorIndexOfLocalBatchId)) {
          _tmpLocalBatchId = null;
        } else {
          _tmpLocalBatchId = _cursor.getString(_cursorIndexOfLocalBatchId);
        }
        final String _tmpLocalBatchName;
        if (_cursor.isNull(_cursorIndexOfLocalBatchName)) {
          _tmpLocalBatchName = null;
        } else {
          _tmpLocalBatchName = _cursor.getString(_cursorIndexOfLocalBatchName);
        }
        final String _tmpLocalProvinceName;
        if (_cursor.isNull(_cursorIndexOfLocalProvinceName)) {
          _tmpLocalProvinceName = null;
        } else {
          _tmpLocalProvinceName = _cursor.getString(_cursorIndexOfLocalProvinceName);
        }
        final String _tmpLocalTypeName;
        if (_cursor.isNull(_cursorIndexOfLocalTypeName)) {
          _tmpLocalTypeName = null;
        } else {
          _tmpLocalTypeName = _cursor.getString(_cursorIndexOfLocalTypeName);
        }
        final String _tmpMajorScore;
        if (_cursor.isNull(_cursorIndexOfMajorScore)) {
          _tmpMajorScore = null;
        } else {
          _tmpMajorScore = _cursor.getString(_cursorIndexOfMajorScore);
        }
        final String _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getString(_cursorIndexOfMax);
        }
        final Integer _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          // min is read as an Integer here, as in getAll. The getter type for each column must
          // stay the same in both methods.
          _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        }
        final Integer _tmpMinSection;
        if (_cursor.isNull(_cursorIndexOfMinSection)) {
          _tmpMinSection = null;
        } else {
          _tmpMinSection = _cursor.getInt(_cursorIndexOfMinSection);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNatureName;
        if (_cursor.isNull(_cursorIndexOfNatureName)) {
          _tmpNatureName = null;
        } else {
          _tmpNatureName = _cursor.getString(_cursorIndexOfNatureName);
        }
        final String _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getString(_cursorIndexOfNum);
        }
        final Integer _tmpProscore;
        if (_cursor.isNull(_cursorIndexOfProscore)) {
          _tmpProscore = null;
        } else {
          _tmpProscore = _cursor.getInt(_cursorIndexOfProscore);
        }
        final Integer _tmpProvinceId;
        if (_cursor.isNull(_cursorIndexOfProvinceId)) {
          _tmpProvinceId = null;
        } else {
          _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
        }
        final String _tmpProvinceName;
        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
          _tmpProvinceName = null;
        } else {
          _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        }
        final Integer _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
        }
        final Integer _tmpSgFxk;
        if (_cursor.isNull(_cursorIndexOfSgFxk)) {
          _tmpSgFxk = null;
        } else {
          _tmpSgFxk = _cursor.getInt(_cursorIndexOfSgFxk);
        }
        final String _tmpSgInfo;
        if (_cursor.isNull(_cursorIndexOfSgInfo)) {
          _tmpSgInfo = null;
        } else {
          _tmpSgInfo = _cursor.getString(_cursorIndexOfSgInfo);
        }
        final String _tmpSgName;
        if (_cursor.isNull(_cursorIndexOfSgName)) {
          _tmpSgName = null;
        } else {
          _tmpSgName = _cursor.getString(_cursorIndexOfSgName);
        }
        final String _tmpSgSxk;
        if (_cursor.isNull(_cursorIndexOfSgSxk)) {
          _tmpSgSxk = null;
        } else {
          _tmpSgSxk = _cursor.getString(_cursorIndexOfSgSxk);
        }
        final Integer _tmpSgType;
        if (_cursor.isNull(_cursorIndexOfSgType)) {
          _tmpSgType = null;
        } else {
          _tmpSgType = _cursor.getInt(_cursorIndexOfSgType);
        }
        final String _tmpSpecialGroup;
        if (_cursor.isNull(_cursorIndexOfSpecialGroup)) {
          _tmpSpecialGroup = null;
        } else {
          _tmpSpecialGroup = _cursor.getString(_cursorIndexOfSpecialGroup);
        }
        final String _tmpXclevelName;
        if (_cursor.isNull(_cursorIndexOfXclevelName)) {
          _tmpXclevelName = null;
        } else {
          _tmpXclevelName = _cursor.getString(_cursorIndexOfXclevelName);
        }
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        final String _tmpZslxName;
        if (_cursor.isNull(_cursorIndexOfZslxName)) {
          _tmpZslxName = null;
        } else {
          _tmpZslxName = _cursor.getString(_cursorIndexOfZslxName);
        }
        final String _tmpSchoolPic;
        if (_cursor.isNull(_cursorIndexOfSchoolPic)) {
          _tmpSchoolPic = null;
        } else {
          _tmpSchoolPic = _cursor.getString(_cursorIndexOfSchoolPic);
        }
        // Argument order must match the constructor's parameter order, just as in getAll. The
        // cursor positions used above do not affect this order.
        _item = new SchoolDetail(_tmpId,_tmpAnswerurl,_tmpAverage,_tmpAvgSection,_tmpCityName,_tmpCountyName,_tmpDualClass,_tmpDualClassName,_tmpFiling,_tmpFirstKm,_tmpLocalBatchId,_tmpLocalBatchName,_tmpLocalProvinceName,_tmpLocalTypeName,_tmpMajorScore,_tmpMax,_tmpMin,_tmpMinSection,_tmpName,_tmpNatureName,_tmpNum,_tmpProscore,_tmpProvinceId,_tmpProvinceName,_tmpSchoolId,_tmpSgFxk,_tmpSgInfo,_tmpSgName,_tmpSgSxk,_tmpSgType,_tmpSpecialGroup,_tmpXclevelName,_tmpYear,_tmpZslxName,_tmpSchoolPic);
        _result.add(_item);
      }
      // The caller gets a new list each time, and nothing else keeps a reference to it.
      return _result;
    } finally {
      // Closes the cursor even when a column lookup threw before the loop began.
      _cursor.close();
      // Returns the statement to the pool after the cursor is closed. The bound name is released
      // along with the statement.
      _statement.release();
    }
  }

  // Returns an empty list because no column needs a type converter: every value is read straight
  // as an Integer or a String. The list from Collections.emptyList cannot be changed, so callers
  // must not add to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
