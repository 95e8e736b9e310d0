/*
 * Runs Database and LiveDb on Robolectric's SQLite: stored streams read back by type and are
 * cleared one type at a time, and a comma-separated id list deletes just those saved categories.
 */
package app.iptv.core.model.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.iptv.core.model.callback.LiveStream;
import app.iptv.core.model.callback.SeriesStreamData;
import app.iptv.core.model.callback.VodStream;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addedStreamsReadBackAndClearRemovesJustItsType() {
        Database database = new Database(context);
        LiveStream live = new LiveStream();
        live.categoryId = "1";
        VodStream movie = new VodStream();
        movie.categoryId = "5";
        SeriesStreamData series = new SeriesStreamData();
        series.categoryId = "9";
        // Each add returns true only when its whole list went in.
        assertTrue(database.addLiveStreams(List.of(live)));
        assertTrue(database.addVodStreams(List.of(movie)));
        assertTrue(database.addSeriesStreams(new ArrayList<>(List.of(series))));

        database.clearLiveStreams();

        assertEquals(0, database.getStreamsByType("live").size());
        assertEquals("5", database.getStreamsByType("movie").get(0).getCategoryId());
        // The series category, stored as the text "9", reads back as the number 9.
        assertEquals(9, database.getAllSeriesStreams().get(0).getCategoryId());
    }

    @Test
    public void deleteCategoriesRemovesJustTheNamedIds() {
        LiveDb liveDb = new LiveDb(context);
        // LiveDb offers no insert method, so rows go in by SQL; id 9 is saved as 'vod' to show
        // that deletion ignores type.
        liveDb.getWritableDatabase().execSQL("INSERT INTO categories VALUES ('live', 4), ('vod', 9), ('live', 12)");

        liveDb.deleteCategories("4,9");

        assertEquals(0, liveDb.getCategories("vod").size());
        // Only id 12 remains, under 'live'.
        assertEquals(1, liveDb.getCategories("live").size());
        assertEquals(12, liveDb.getCategories("live").get(0).getId());
    }
}
