/*
 * Defines the app's Room database of seven entity tables at schema version 4, which the rest of
 * the code reaches through one lazily built instance and the abstract DAO getters that Room
 * implements. On first creation the database file is copied from a bundled prepackaged asset.
 * Older files are upgraded in sequence: version 2 goes through MIGRATION_2_3 and then
 * MIGRATION_3_4. Each migration drops its tables, recreates them with fixed SQL and refills them
 * by running an asset file one line at a time as a separate statement.
 */
package com.talvidex.main.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.main.TopApplication
import com.talvidex.main.bean.City
import com.talvidex.main.bean.GaoKaoInfo
import com.talvidex.main.bean.PolicyBean
import com.talvidex.main.bean.School
import com.talvidex.main.bean.SchoolDetail
import com.talvidex.main.bean.ScoreInfo
import com.talvidex.main.bean.ZhiYuan
import com.talvidex.main.db.dao.CityDao
import com.talvidex.main.db.dao.GaoKaoInfoDao
import com.talvidex.main.db.dao.PolicyDao
import com.talvidex.main.db.dao.SchoolDao
import com.talvidex.main.db.dao.SchoolDetailDao
import com.talvidex.main.db.dao.ScoreHistoryDao
import com.talvidex.main.db.dao.ZhiYuanDao
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.LazyThreadSafetyMode

/**
 * The version here must equal the end version of the last migration, or Room cannot find an
 * upgrade path for older files; exportSchema=false means no schema JSON is written at build time.
 */
@Database(entities = [ScoreInfo::class, School::class, ZhiYuan::class, GaoKaoInfo::class, PolicyBean::class, City::class,
    SchoolDetail::class],
    version = 4, exportSchema=false)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * SYNCHRONIZED lazy means the first caller on any thread builds the database, and
         * concurrent callers block and then share that same object. The JvmName keeps the
         * generated private getter from clashing with getInstance() on the JVM.
         */
        @get:JvmName("lazyInstance") private val instance: AppDatabase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // createFromAsset copies gkao24.db only when no gaok.db file exists yet; an existing
            // file with an older version goes through the registered migrations instead.
            Room.databaseBuilder(TopApplication.application.applicationContext,
                AppDatabase::class.java, "gaok.db")
                .createFromAsset("gkao24.db")
                .addMigrations(MIGRATION_2_3, MIGRATION_3_4)
                .build()
        }

        /**
         * The DAO methods are synchronous, and Room rejects queries on the main thread unless that
         * is allowed in the builder, so callers should use this from a background thread.
         */
        fun getInstance(): AppDatabase {
            return instance
        }

        /**
         * Runs when a version 3 database is opened as version 4. school_detail is dropped first, so
         * it is recreated with exactly these columns and its old rows are lost.
         */
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            // Room expects the resulting table to match the SchoolDetail entity's columns and
            // types, and it fails the open with an exception if its validation finds a mismatch.
            override fun migrate(database: SupportSQLiteDatabase) {
                LogUtils.d("MIGRATION_3_4---->")
                // The drop has to come first, because CREATE TABLE IF NOT EXISTS would otherwise
                // keep an old table with its old columns.
                database.execSQL("DROP TABLE IF EXISTS school_detail")
                database.execSQL("""CREATE TABLE IF NOT EXISTS school_detail (
                        id INTEGER PRIMARY KEY AUTOINCREMENT,
                        answerurl TEXT,
                        average TEXT,
                        avg_section TEXT,
                        city_name TEXT,
                        county_name TEXT,
                        dual_class INTEGER,
                        dual_class_name TEXT,
                        filing INTEGER,
                        first_km INTEGER,
                        local_batch_id TEXT,
                        local_batch_name TEXT,
                        local_province_name TEXT,
                        local_type_name TEXT,
                        major_score TEXT,
                        max TEXT,
                        min INTEGER,
                        min_section INTEGER,
                        name TEXT,
                        nature_name TEXT,
                        num TEXT,
                        proscore INTEGER,
                        province_id INTEGER,
                        province_name TEXT,
                        school_id INTEGER,
                        sg_fxk INTEGER,
                        sg_info TEXT,
                        sg_name TEXT,
                        sg_sxk TEXT,
                        sg_type INTEGER,
                        special_group TEXT,
                        xclevel_name TEXT,
                        year INTEGER,
                        zslx_name TEXT,
                        school_pic TEXT
                    )""")
                // Each line of the asset file is one SQL statement
                try {
                    // A statement that spans more than one line in the asset would be run in
                    // fragments and throw.
                    BufferedReader(InputStreamReader(
                        TopApplication.application.assets.open("school_detail.sql")))
                        .use {
                            it.lineSequence().forEach { line ->
                                database.execSQL(line)
                            }
                        }
                } catch (e: Exception) {
                    LogUtils.d("update sql failed")
                    e.printStackTrace()
                }
                LogUtils.d("update finish")

            }
        }


        /**
         * Replaces city_info and score_info with freshly created tables and reloads both from
         * bundled SQL files. It does not touch the other tables.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS city_info")
                database.execSQL("DROP TABLE IF EXISTS score_info")
                database.execSQL("""
            CREATE TABLE IF NOT EXISTS city_info (
                        id INTEGER PRIMARY KEY AUTOINCREMENT,
                        city TEXT,
                        type INTEGER,
                        des TEXT
                    )
        """)
                database.execSQL("""
            CREATE TABLE IF NOT EXISTS score_info (
                        id INTEGER PRIMARY KEY AUTOINCREMENT,
                        city TEXT,
                        time_year TEXT,
                        batch TEXT,
                        score1 TEXT,
                        score2 TEXT,
                        city_type INTEGER,
                        city_des TEXT
                    )
        """)
                // Only IOException is caught here, so an SQL error thrown by execSQL propagates
                // out of migrate and the database open fails.
                try {
                    BufferedReader(InputStreamReader(
                        TopApplication.application.assets.open("city_info.sql")))
                        .use {
                            it.lineSequence().forEach { line ->
                                database.execSQL(line)
                            }
                        }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // This load is independent of the city_info load: a missing city_info.sql asset
                // does not stop score_info from being filled.
                try {
                    BufferedReader(InputStreamReader(
                        TopApplication.application.assets.open("score_info.sql")))
                        .use {
                            it.lineSequence().forEach { line ->
                                database.execSQL(line)
                            }
                        }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Room generates the implementation of each getter for the DAO interfaces below.
     */
    abstract fun scoreHistoryDao(): ScoreHistoryDao

    abstract fun schoolDao(): SchoolDao
    abstract fun zhiYuanDao(): ZhiYuanDao
    abstract fun gaokaoInfoDao(): GaoKaoInfoDao
    abstract fun policyDao(): PolicyDao
    abstract fun cityDao(): CityDao

    abstract fun schoolDetailDao(): SchoolDetailDao
}
