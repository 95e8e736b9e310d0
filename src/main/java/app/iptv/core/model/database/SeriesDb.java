/*
 * Keeps the series the user saved with each one's category id, reads them back as category rows
 * and prunes them by category through LiveDb's shared delete.
 */
package app.iptv.core.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.iptv.core.model.callback.SeriesCategoryRow;

/** Series the user saved, each with its category id. */
public class SeriesDb extends SQLiteOpenHelper {

    public SeriesDb(Context context) {
        super(context, "series.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE series (series_id INTEGER, category_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<SeriesCategoryRow> getAllRows() {
        ArrayList<SeriesCategoryRow> series = new ArrayList<>();
        // Only category_id is read and no order is asked for, so each row gives just the category
        // of one saved series, in no set order.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT category_id FROM series", null)) {
            while (cursor.moveToNext()) series.add(new SeriesCategoryRow(cursor.getString(0)));
        }
        return series;
    }

    /** Removes the saved series of the categories in ids, such as "4,9". */
    public void deleteCategories(String ids) {
        // Runs against table series, whose category_id is text, so the id "9" matches a stored '9'
        // and leaves one stored under '3'.
        LiveDb.deleteCategories(getWritableDatabase(), "series", ids);
    }
}
