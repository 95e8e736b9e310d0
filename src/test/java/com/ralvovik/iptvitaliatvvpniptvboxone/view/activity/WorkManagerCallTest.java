/*
 * Runs the WorkManagerCall work against a local PanelServer and checks what it leaves in the four
 * SQLite stores. refresh saves the server address and credentials, enqueues the work on the test
 * WorkManager and polls until it finishes; query flattens the first column of a query into one
 * comma-separated string, so each store is compared as a single line.
 */
package com.ralvovik.iptvitaliatvvpniptvboxone.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.iptv.core.model.database.Database;
import app.iptv.core.model.database.LiveDb;
import app.iptv.core.model.database.SeriesDb;
import app.iptv.core.model.database.VodDb;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerCallTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private PanelServer panel;

    @Before
    public void startPanel() throws Exception {
        panel = new PanelServer();
        // The test WorkManager must be set up before refresh calls WorkManager.getInstance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
    }

    @After
    public void stopPanel() {
        panel.close();
    }

    private WorkInfo.State refresh(String password) throws Exception {
        context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).edit()
                .putString("serverUrl", panel.url()).putString("username", "viewer").putString("password", password).commit();
        OneTimeWorkRequest request = OneTimeWorkRequest.from(WorkManagerCall.class);
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueue(request);
        WorkInfo.State state;
        long end = System.currentTimeMillis() + 30000;
        // Each turn sleeps, advances the main looper by 100 ms and rereads the work state, for at
        // most 30 s.
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            state = workManager.getWorkInfoById(request.getId()).get().getState();
        } while (!state.isFinished() && System.currentTimeMillis() < end);
        return state;
    }

    private static String query(android.database.sqlite.SQLiteOpenHelper db, String sql) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db.getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) rows.append(rows.length() == 0 ? "" : ",").append(cursor.getString(0));
        }
        return rows.toString();
    }

    @Test
    public void refreshStoresTheCatalogueAndPrunesVanishedCategories() throws Exception {
        LiveDb liveDb = new LiveDb(context);
        VodDb vodDb = new VodDb(context);
        SeriesDb seriesDb = new SeriesDb(context);
        // Saved items before the refresh: categories 5 and 7, movies in 5 and 7, series in 9 and
        // 3.
        liveDb.getWritableDatabase().execSQL("INSERT INTO categories VALUES ('vod', 5), ('vod', 7)");
        vodDb.getWritableDatabase().execSQL("INSERT INTO streams VALUES (201, '5'), (999, '7')");
        seriesDb.getWritableDatabase().execSQL("INSERT INTO series VALUES (301, '9'), (998, '3')");

        assertEquals(WorkInfo.State.SUCCEEDED, refresh("s3cret"));

        Database database = new Database(context);
        // The stream ids and category names expected here are those the panel answers with; each
        // type keeps its own rows in the shared tables.
        assertEquals("live:101,live:102,movie:201,movie:202,series:301",
                query(database, "SELECT type || ':' || stream_id FROM streams ORDER BY type, stream_id"));
        assertEquals("live:News,live:Sports,movie:Comedy,movie:Drama,series:Crime",
                query(database, "SELECT type || ':' || name FROM categories ORDER BY type, name"));
        // Every stage ends with status "1"; the stage keys are live, live_categories, movies and
        // series.
        assertEquals("live:1,live_categories:1,movies:1,series:1",
                query(database, "SELECT type || ':' || status FROM import_status ORDER BY type"));
        // Only category 5 survives in the saved categories and movies, and only series of category
        // 9, so saved rows of categories the refreshed catalogue lacks are expected to be removed.
        assertEquals("5", query(liveDb, "SELECT category_id FROM categories"));
        assertEquals("5", query(vodDb, "SELECT category_id FROM streams"));
        assertEquals("9", query(seriesDb, "SELECT category_id FROM series"));
    }

    @Test
    public void refusedLoginFailsEveryStageAndTheWork() throws Exception {
        assertEquals(WorkInfo.State.FAILED, refresh("wrong"));
        // A wrong password leaves status "2" on live, movies and series with no live_categories
        // row, and the work itself ends FAILED.
        assertEquals("live:2,movies:2,series:2",
                query(new Database(context), "SELECT type || ':' || status FROM import_status ORDER BY type"));
    }
}
