/*
 * Checks how AppDatabase gets its file. On a first open the file is created from the bundled
 * asset, with fixed row counts per table. An existing version-2 file is instead carried to version
 * 4 by the migrations. Each count is read through io, so the Room query runs on a worker thread
 * and the test waits for its result.
 */
package com.talvidex.datatests;

import static com.talvidex.datatests.Data.io;
import static com.talvidex.testsupport.Ui.app;
import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import com.talvidex.main.bean.ZhiYuan;
import com.talvidex.main.db.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The app's Room database, first copied from the gkao24.db asset, or upgraded from an older file by the migrations. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @Before
    public void setUp() {
        // Runs before each test so that each starts from the state fresh() sets up; the first test
        // relies on no database file being left over from another test.
        com.talvidex.testsupport.Ui.fresh();
    }

    @Test
    public void firstOpenCopiesTheAssetDatabase() throws Exception {
        File file = app().getDatabasePath("gaok.db");
        // Precondition: no file yet, so getInstance must create one rather than open an old one.
        assertFalse(file.exists());
        // The file is checked only after the first query, because that query is what makes Room
        // open the database.
        AppDatabase db = AppDatabase.Companion.getInstance();
        assertEquals(5, (int) io(() -> db.cityDao().getAll().size()));
        assertTrue(file.exists());
        // 4 is the schema version reached both from the asset here and from version 2 in the next
        // test.
        assertEquals(4, (int) io(() -> db.getOpenHelper().getReadableDatabase().getVersion()));
        assertEquals(56, (int) io(() -> db.scoreHistoryDao().getAll().size()));
        assertEquals(7, (int) io(() -> db.schoolDao().getAll().size()));
    }

    @Test
    public void versionTwoDatabaseIsUpgradedThroughTheMigrations() throws Exception {
        File file = app().getDatabasePath("gaok.db");
        // The databases directory may not exist yet, and openOrCreateDatabase needs it.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `school` (`id` INTEGER NOT NULL, `school_name` TEXT NOT NULL, `school_pic` TEXT NOT NULL, `school_en_name` TEXT NOT NULL, `tags` TEXT NOT NULL, `province` TEXT NOT NULL, `school_type` TEXT NOT NULL, `url` TEXT NOT NULL, `json_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `zhiyuan_info` (`id` INTEGER NOT NULL, `title` TEXT, `url` TEXT NOT NULL, `time` TEXT, `kl_type` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `info` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `policy` (`id` INTEGER NOT NULL, `title` TEXT, `article` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE city_info (id INTEGER PRIMARY KEY, name TEXT)");
        old.execSQL("CREATE TABLE score_info (id INTEGER PRIMARY KEY, city TEXT, year INTEGER, line INTEGER)");
        old.execSQL("INSERT INTO city_info VALUES (1, '旧城')");
        old.execSQL("INSERT INTO score_info VALUES (1, '旧城', 2018, 500)");
        old.execSQL("INSERT INTO zhiyuan_info VALUES (7, '旧入口', 'https://old.example/', '2022年6月25日', '旧入口')");
        // Marking the file as version 2 makes Room run the migrations from 2 up to 4 instead of
        // copying the asset.
        old.setVersion(2);
        old.close();

        AppDatabase db = AppDatabase.Companion.getInstance();
        assertEquals(4, (int) io(() -> db.getOpenHelper().getReadableDatabase().getVersion()));
        // The counts equal the asset's 5 and 56, not the single city and score rows inserted
        // above.
        assertEquals(5, (int) io(() -> db.cityDao().getAll().size()));
        assertEquals(56, (int) io(() -> db.scoreHistoryDao().getAll().size()));
        assertEquals(8, (int) io(() -> db.schoolDetailDao().getAll().size()));
        // The zhiyuan_info row with id 7 survives the migrations, so that table is kept rather
        // than replaced.
        List<ZhiYuan> kept = io(() -> db.zhiYuanDao().queryAll());
        assertEquals(1, kept.size());
        assertEquals("https://old.example/", kept.get(0).getUrl());
    }
}
