/*
 * Keeps the movies the user saved with each one's category id, reads them back as Stream objects
 * and prunes them by category through LiveDb's shared delete.
 */
package app.iptv.core.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.iptv.core.model.Stream;

/** Movies the user saved, each with its category id. */
public class VodDb extends SQLiteOpenHelper {

    public VodDb(Context context) {
        super(context, "vod.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE streams (stream_id INTEGER, category_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Stream> getAllStreams() {
        ArrayList<Stream> streams = new ArrayList<>();
        // Only category_id is read, so each Stream carries just the category of one saved movie.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT category_id FROM streams", null)) {
            while (cursor.moveToNext()) streams.add(new Stream(cursor.getString(0)));
        }
        return streams;
    }

    /** Removes the saved movies of the categories in ids, such as "4,9". */
    public void deleteCategories(String ids) {
        // Prunes table streams by category: with ids "7", a movie stored under '7' is deleted and
        // one under '5' is kept.
        LiveDb.deleteCategories(getWritableDatabase(), "streams", ids);
    }
}
