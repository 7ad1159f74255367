/*
 * Room implementation of AppDatabase over seven tables. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates the schema and forwards open events to registered
 * callbacks. createInvalidationTracker names the same seven tables, so queries observing them are
 * refreshed after writes. Each DAO accessor builds its implementation once under a lock and shares
 * it afterwards, and clearAllTables empties every table in one transaction before compacting the
 * file. A schema change has to agree across the CREATE statements, the validation column maps and
 * the tracker's table list, or opening fails validation or observers miss changes.
 */
package com.talvidex.main.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talvidex.main.db.dao.ScoreHistoryDao;
import com.talvidex.main.db.dao.ScoreHistoryDao_Impl;
import com.talvidex.main.db.dao.SchoolDao;
import com.talvidex.main.db.dao.SchoolDao_Impl;
import com.talvidex.main.db.dao.ZhiYuanDao;
import com.talvidex.main.db.dao.ZhiYuanDao_Impl;
import com.talvidex.main.db.dao.GaoKaoInfoDao;
import com.talvidex.main.db.dao.GaoKaoInfoDao_Impl;
import com.talvidex.main.db.dao.PolicyDao;
import com.talvidex.main.db.dao.PolicyDao_Impl;
import com.talvidex.main.db.dao.CityDao;
import com.talvidex.main.db.dao.CityDao_Impl;
import com.talvidex.main.db.dao.SchoolDetailDao;
import com.talvidex.main.db.dao.SchoolDetailDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the unlocked null check in its accessor sees a fully built
  // instance published by another thread.
  private volatile ScoreHistoryDao _scoreHistoryDao;

  private volatile SchoolDao _schoolDao;

  private volatile ZhiYuanDao _zhiYuanDao;

  private volatile GaoKaoInfoDao _gaoKaoInfoDao;

  private volatile PolicyDao _policyDao;

  private volatile CityDao _cityDao;

  private volatile SchoolDetailDao _schoolDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 4 is the schema version; RoomOpenHelper compares it with the file's stored version to decide
    // whether to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // score_info's id is AUTOINCREMENT with no NOT NULL, matching ScoreInfo's nullable Int?
        // key with autoGenerate, so inserting a null id lets SQLite assign the next one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `score_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city` TEXT, `time_year` TEXT, `batch` TEXT, `score1` TEXT, `score2` TEXT, `city_type` INTEGER, `city_des` TEXT)");
        // Every school column is NOT NULL, so inserting a row with a null field fails; the
        // validation map below marks each column as notNull to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `school` (`id` INTEGER NOT NULL, `school_name` TEXT NOT NULL, `school_pic` TEXT NOT NULL, `school_en_name` TEXT NOT NULL, `tags` TEXT NOT NULL, `province` TEXT NOT NULL, `school_type` TEXT NOT NULL, `url` TEXT NOT NULL, `json_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only url is NOT NULL in zhiyuan_info, following ZhiYuan's non-null url String; id has no
        // AUTOINCREMENT, so the caller supplies it, and 0 is the entity default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zhiyuan_info` (`id` INTEGER NOT NULL, `title` TEXT, `url` TEXT NOT NULL, `time` TEXT, `kl_type` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `info` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `policy` (`id` INTEGER NOT NULL, `title` TEXT, `article` TEXT, PRIMARY KEY(`id`))");
        // city_info and school_detail use AUTOINCREMENT ids, so SQLite does not reuse the id of a
        // deleted row in them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `city_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city` TEXT, `type` INTEGER, `des` TEXT)");
        // school_detail holds 35 columns, all nullable; some that look numeric, such as max and
        // num, are TEXT while min and min_section are INTEGER, and the validation map must repeat
        // each type exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `school_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `answerurl` TEXT, `average` TEXT, `avg_section` TEXT, `city_name` TEXT, `county_name` TEXT, `dual_class` INTEGER, `dual_class_name` TEXT, `filing` INTEGER, `first_km` INTEGER, `local_batch_id` TEXT, `local_batch_name` TEXT, `local_province_name` TEXT, `local_type_name` TEXT, `major_score` TEXT, `max` TEXT, `min` INTEGER, `min_section` INTEGER, `name` TEXT, `nature_name` TEXT, `num` TEXT, `proscore` INTEGER, `province_id` INTEGER, `province_name` TEXT, `school_id` INTEGER, `sg_fxk` INTEGER, `sg_info` TEXT, `sg_name` TEXT, `sg_sxk` TEXT, `sg_type` INTEGER, `special_group` TEXT, `xclevel_name` TEXT, `year` INTEGER, `zslx_name` TEXT, `school_pic` TEXT)");
        // room_master_table records the schema identity hash; on later opens RoomOpenHelper reads
        // it back and compares it with the hash passed to its constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string as the first hash argument given to
        // RoomOpenHelper below; changing one without the other makes opening fail the identity
        // check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b13b15c55b911b34a70a7b71730988a')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used on a destructive migration, after which createAllTables runs again;
        // room_master_table is not dropped here and is rewritten by that INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `score_info`");
        db.execSQL("DROP TABLE IF EXISTS `school`");
        db.execSQL("DROP TABLE IF EXISTS `zhiyuan_info`");
        db.execSQL("DROP TABLE IF EXISTS `info`");
        db.execSQL("DROP TABLE IF EXISTS `policy`");
        db.execSQL("DROP TABLE IF EXISTS `city_info`");
        db.execSQL("DROP TABLE IF EXISTS `school_detail`");
        // mCallbacks is read once into a local and null-checked, since no callbacks may have been
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only when the database file is first created, after createAllTables, so a callback
        // sees the full schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the opened connection on the database object and prepares the invalidation
        // tracker on it before any callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing extra happens after migration; schema validation still follows.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each entity, reads the real table with TableInfo.read,
      // and returns a failure naming the entity class at the first mismatch; tables are checked in
      // the order they are created.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity of 8 equals the number of score_info columns.
        final HashMap<String, TableInfo.Column> _columnsScoreInfo = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, SQL type, notNull, primary-key position (1 for the key, 0
        // otherwise) and default value; id is nullable here, as its CREATE statement has no NOT
        // NULL.
        _columnsScoreInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreInfo.put("time_year", new TableInfo.Column("time_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreInfo.put("batch", new TableInfo.Column("batch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreInfo.put("score1", new TableInfo.Column("score1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreInfo.put("score2", new TableInfo.Column("score2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreInfo.put("city_type", new TableInfo.Column("city_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreInfo.put("city_des", new TableInfo.Column("city_des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreInfo = new TableInfo("score_info", _columnsScoreInfo, _foreignKeysScoreInfo, _indicesScoreInfo);
        // TableInfo.read loads columns, foreign keys and indices from the file itself, so any
        // drift left by a migration shows up as an unequal TableInfo.
        final TableInfo _existingScoreInfo = TableInfo.read(db, "score_info");
        if (!_infoScoreInfo.equals(_existingScoreInfo)) {
          // The failure text names the table, the entity class and both Expected and Found
          // descriptions, so the mismatch can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "score_info(com.talvidex.main.bean.ScoreInfo).\n"
                  + " Expected:\n" + _infoScoreInfo + "\n"
                  + " Found:\n" + _existingScoreInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(9);
        // Unlike score_info, school's id is notNull, matching the NOT NULL in its CREATE
        // statement.
        _columnsSchool.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("school_name", new TableInfo.Column("school_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("school_pic", new TableInfo.Column("school_pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("school_en_name", new TableInfo.Column("school_en_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("school_type", new TableInfo.Column("school_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("json_url", new TableInfo.Column("json_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchool = new TableInfo("school", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(db, "school");
        if (!_infoSchool.equals(_existingSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "school(com.talvidex.main.bean.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
        final HashMap<String, TableInfo.Column> _columnsZhiyuanInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsZhiyuanInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhiyuanInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // url is the only notNull column besides id, as in the CREATE statement for zhiyuan_info.
        _columnsZhiyuanInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhiyuanInfo.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhiyuanInfo.put("kl_type", new TableInfo.Column("kl_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZhiyuanInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZhiyuanInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZhiyuanInfo = new TableInfo("zhiyuan_info", _columnsZhiyuanInfo, _foreignKeysZhiyuanInfo, _indicesZhiyuanInfo);
        final TableInfo _existingZhiyuanInfo = TableInfo.read(db, "zhiyuan_info");
        if (!_infoZhiyuanInfo.equals(_existingZhiyuanInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "zhiyuan_info(com.talvidex.main.bean.ZhiYuan).\n"
                  + " Expected:\n" + _infoZhiyuanInfo + "\n"
                  + " Found:\n" + _existingZhiyuanInfo);
        }
        // The info table belongs to GaoKaoInfo, as the failure text below names, though the table
        // name differs from the class.
        final HashMap<String, TableInfo.Column> _columnsInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfo = new TableInfo("info", _columnsInfo, _foreignKeysInfo, _indicesInfo);
        final TableInfo _existingInfo = TableInfo.read(db, "info");
        if (!_infoInfo.equals(_existingInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "info(com.talvidex.main.bean.GaoKaoInfo).\n"
                  + " Expected:\n" + _infoInfo + "\n"
                  + " Found:\n" + _existingInfo);
        }
        // policy maps to PolicyBean; its title and article columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsPolicy = new HashMap<String, TableInfo.Column>(3);
        _columnsPolicy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("article", new TableInfo.Column("article", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPolicy = new TableInfo("policy", _columnsPolicy, _foreignKeysPolicy, _indicesPolicy);
        final TableInfo _existingPolicy = TableInfo.read(db, "policy");
        if (!_infoPolicy.equals(_existingPolicy)) {
          return new RoomOpenHelper.ValidationResult(false, "policy(com.talvidex.main.bean.PolicyBean).\n"
                  + " Expected:\n" + _infoPolicy + "\n"
                  + " Found:\n" + _existingPolicy);
        }
        final HashMap<String, TableInfo.Column> _columnsCityInfo = new HashMap<String, TableInfo.Column>(4);
        // city_info's id is nullable like score_info's, since both tables use AUTOINCREMENT keys
        // without NOT NULL.
        _columnsCityInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityInfo.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityInfo.put("des", new TableInfo.Column("des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityInfo = new TableInfo("city_info", _columnsCityInfo, _foreignKeysCityInfo, _indicesCityInfo);
        final TableInfo _existingCityInfo = TableInfo.read(db, "city_info");
        if (!_infoCityInfo.equals(_existingCityInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "city_info(com.talvidex.main.bean.City).\n"
                  + " Expected:\n" + _infoCityInfo + "\n"
                  + " Found:\n" + _existingCityInfo);
        }
        // The capacity of 35 matches the school_detail column count; a column missing from this
        // map would make the two TableInfo values unequal.
        final HashMap<String, TableInfo.Column> _columnsSchoolDetail = new HashMap<String, TableInfo.Column>(35);
        _columnsSchoolDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("answerurl", new TableInfo.Column("answerurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("average", new TableInfo.Column("average", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("avg_section", new TableInfo.Column("avg_section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("county_name", new TableInfo.Column("county_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("dual_class", new TableInfo.Column("dual_class", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("dual_class_name", new TableInfo.Column("dual_class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("filing", new TableInfo.Column("filing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("first_km", new TableInfo.Column("first_km", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("local_batch_id", new TableInfo.Column("local_batch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("local_batch_name", new TableInfo.Column("local_batch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("local_province_name", new TableInfo.Column("local_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("local_type_name", new TableInfo.Column("local_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("major_score", new TableInfo.Column("major_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("max", new TableInfo.Column("max", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // min is INTEGER while max is TEXT, mirroring the CREATE statement; declaring either one
        // differently on one side fails validation.
        _columnsSchoolDetail.put("min", new TableInfo.Column("min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("min_section", new TableInfo.Column("min_section", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("nature_name", new TableInfo.Column("nature_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("proscore", new TableInfo.Column("proscore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("province_id", new TableInfo.Column("province_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("school_id", new TableInfo.Column("school_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("sg_fxk", new TableInfo.Column("sg_fxk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("sg_info", new TableInfo.Column("sg_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("sg_name", new TableInfo.Column("sg_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("sg_sxk", new TableInfo.Column("sg_sxk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("sg_type", new TableInfo.Column("sg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("special_group", new TableInfo.Column("special_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("xclevel_name", new TableInfo.Column("xclevel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("zslx_name", new TableInfo.Column("zslx_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDetail.put("school_pic", new TableInfo.Column("school_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolDetail = new TableInfo("school_detail", _columnsSchoolDetail, _foreignKeysSchoolDetail, _indicesSchoolDetail);
        final TableInfo _existingSchoolDetail = TableInfo.read(db, "school_detail");
        if (!_infoSchoolDetail.equals(_existingSchoolDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "school_detail(com.talvidex.main.bean.SchoolDetail).\n"
                  + " Expected:\n" + _infoSchoolDetail + "\n"
                  + " Found:\n" + _existingSchoolDetail);
        }
        // Reached only when all seven tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b13b15c55b911b34a70a7b71730988a", "d19910b61a26c81841015231cea3d254");
    // Builds the SQLite helper config with the database name from the builder configuration and
    // the open callback above; the configured factory then creates the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no database views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table a query can observe must be listed here; a table left out would not notify
    // observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "score_info", "school", "zhiyuan_info", "info", "policy", "city_info", "school_detail");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must run this on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `score_info`");
      _db.execSQL("DELETE FROM `school`");
      _db.execSQL("DELETE FROM `zhiyuan_info`");
      _db.execSQL("DELETE FROM `info`");
      _db.execSQL("DELETE FROM `policy`");
      _db.execSQL("DELETE FROM `city_info`");
      _db.execSQL("DELETE FROM `school_detail`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran; otherwise it rolls
      // back.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScoreHistoryDao.class, ScoreHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolDao.class, SchoolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZhiYuanDao.class, ZhiYuanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GaoKaoInfoDao.class, GaoKaoInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PolicyDao.class, PolicyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolDetailDao.class, SchoolDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so no upgrade step comes from automatic migrations.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScoreHistoryDao scoreHistoryDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_scoreHistoryDao != null) {
      return _scoreHistoryDao;
    } else {
      // Locks on the database object itself, so all seven accessors share one lock.
      synchronized(this) {
        if(_scoreHistoryDao == null) {
          _scoreHistoryDao = new ScoreHistoryDao_Impl(this);
        }
        return _scoreHistoryDao;
      }
    }
  }

  @Override
  public SchoolDao schoolDao() {
    // Same lazy, locked creation as scoreHistoryDao; the DAO is built at most once per database
    // instance.
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }

  @Override
  public ZhiYuanDao zhiYuanDao() {
    // Created on first use only, so a DAO that is never asked for is never built.
    if (_zhiYuanDao != null) {
      return _zhiYuanDao;
    } else {
      synchronized(this) {
        if(_zhiYuanDao == null) {
          _zhiYuanDao = new ZhiYuanDao_Impl(this);
        }
        return _zhiYuanDao;
      }
    }
  }

  @Override
  public GaoKaoInfoDao gaokaoInfoDao() {
    // Built once under the database lock, then returned without locking.
    if (_gaoKaoInfoDao != null) {
      return _gaoKaoInfoDao;
    } else {
      synchronized(this) {
        if(_gaoKaoInfoDao == null) {
          _gaoKaoInfoDao = new GaoKaoInfoDao_Impl(this);
        }
        return _gaoKaoInfoDao;
      }
    }
  }

  @Override
  public PolicyDao policyDao() {
    // Same pattern again; every caller of this database gets the one PolicyDao instance.
    if (_policyDao != null) {
      return _policyDao;
    } else {
      synchronized(this) {
        if(_policyDao == null) {
          _policyDao = new PolicyDao_Impl(this);
        }
        return _policyDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    // The unlocked read returns at once after the first creation, so later calls cost only a
    // volatile read.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public SchoolDetailDao schoolDetailDao() {
    // Last of the seven accessors, following the same double-checked creation; the returned
    // instance is shared by all callers.
    if (_schoolDetailDao != null) {
      return _schoolDetailDao;
    } else {
      synchronized(this) {
        if(_schoolDetailDao == null) {
          _schoolDetailDao = new SchoolDetailDao_Impl(this);
        }
        return _schoolDetailDao;
      }
    }
  }
}
