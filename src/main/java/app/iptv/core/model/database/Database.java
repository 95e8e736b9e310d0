/*
 * Keeps the server's catalogue in one SQLite file: categories and streams each sit in one table,
 * told apart by a type column, and a third table keeps one status per import stage. The add
 * methods map each server list to rows through row and insert them through add in a single
 * transaction. The clear methods delete one type from one table, and the two get methods read back
 * only the category id of each stored stream.
 */
package app.iptv.core.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.iptv.core.model.Stream;
import app.iptv.core.model.callback.LiveCategory;
import app.iptv.core.model.callback.LiveStream;
import app.iptv.core.model.callback.SeriesCategory;
import app.iptv.core.model.callback.SeriesStream;
import app.iptv.core.model.callback.SeriesStreamData;
import app.iptv.core.model.callback.VodCategory;
import app.iptv.core.model.callback.VodStream;

/**
 * The local catalogue as the panel server last sent it: categories and streams, each kept by type
 * ("live", "movie" or "series"), and the import status of each stage.
 */
public class Database extends SQLiteOpenHelper {

    public Database(Context context) {
        super(context, "catalogue.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Neither categories nor streams has a key, so adding the same list twice stores each row
        // twice; in this class only the clear methods remove rows.
        db.execSQL("CREATE TABLE categories (type TEXT, category_id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE streams (type TEXT, stream_id INTEGER, name TEXT, category_id TEXT)");
        // type is the primary key, which lets updateImportStatus replace a stage's row instead of
        // adding a second one.
        db.execSQL("CREATE TABLE import_status (type TEXT PRIMARY KEY, status TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Status "3" while a stage runs, "1" when it succeeded and "2" when it failed. */
    public void updateImportStatus(String type, String status) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("status", status);
        // CONFLICT_REPLACE removes the row with the same type before inserting, so writing "3" and
        // then "1" for a stage leaves just "1".
        getWritableDatabase().insertWithOnConflict("import_status", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Records that the live categories were stored. */
    public void afterLiveCategoriesImport() {
        updateImportStatus("live_categories", "1");
    }

    public void clearLiveCategories() {
        clear("categories", "live");
    }

    public void clearVodCategories() {
        clear("categories", "movie");
    }

    public void clearSeriesCategories() {
        clear("categories", "series");
    }

    public void clearLiveStreams() {
        clear("streams", "live");
    }

    public void clearVodStreams() {
        clear("streams", "movie");
    }

    public void clearSeriesStreams() {
        clear("streams", "series");
    }

    public boolean addLiveCategories(List<LiveCategory> categories) {
        // Every category adder passes a null stream id; the adders differ only in the type string
        // they write.
        return add("categories", categories, c -> row("live", null, c.categoryId, c.categoryName));
    }

    public boolean addVodCategories(List<VodCategory> categories) {
        return add("categories", categories, c -> row("movie", null, c.categoryId, c.categoryName));
    }

    public boolean addSeriesCategories(ArrayList<SeriesCategory> categories) {
        return add("categories", categories, c -> row("series", null, c.categoryId, c.categoryName));
    }

    public boolean addLiveStreams(List<LiveStream> streams) {
        return add("streams", streams, s -> row("live", s.streamId, s.categoryId, s.name));
    }

    public boolean addVodStreams(List<VodStream> streams) {
        return add("streams", streams, s -> row("movie", s.streamId, s.categoryId, s.name));
    }

    public boolean addSeriesStreams(ArrayList<SeriesStreamData> series) {
        return add("streams", series, s -> row("series", s.seriesId, s.categoryId, s.name));
    }

    /** The stored live ("live") or movie ("movie") streams. */
    public ArrayList<Stream> getStreamsByType(String type) {
        ArrayList<Stream> streams = new ArrayList<>();
        // The cursor is closed even if reading throws; each row yields a Stream holding only its
        // category id, and a type with no rows gives an empty list.
        try (Cursor cursor = categoryIds(type)) {
            while (cursor.moveToNext()) streams.add(new Stream(cursor.getString(0)));
        }
        return streams;
    }

    public ArrayList<SeriesStream> getAllSeriesStreams() {
        ArrayList<SeriesStream> series = new ArrayList<>();
        // category_id is stored as text, but getInt converts numeric text, so "9" reads back as 9,
        // as DatabaseTest checks.
        try (Cursor cursor = categoryIds("series")) {
            while (cursor.moveToNext()) series.add(new SeriesStream(cursor.getInt(0)));
        }
        return series;
    }

    private Cursor categoryIds(String type) {
        return getReadableDatabase().rawQuery("SELECT category_id FROM streams WHERE type = ?", new String[]{type});
    }

    private void clear(String table, String type) {
        // Only rows of the given type go, so clearing live streams leaves movie and series streams
        // in place.
        getWritableDatabase().delete(table, "type = ?", new String[]{type});
    }

    private static ContentValues row(String type, Integer streamId, String categoryId, String name) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        // Leaving the key out, rather than putting null, keeps category rows insertable, since the
        // categories table has no stream_id column.
        if (streamId != null) values.put("stream_id", streamId);
        values.put("category_id", categoryId);
        values.put("name", name);
        return values;
    }

    /** Inserts all items in one transaction: true when every row went in, else nothing is kept. */
    private <T> boolean add(String table, List<T> items, Function<T, ContentValues> toRow) {
        SQLiteDatabase db = getWritableDatabase();
        // endTransaction in the finally block commits only if setTransactionSuccessful was reached
        // and rolls back otherwise, including when toRow throws.
        db.beginTransaction();
        try {
            for (T item : items) {
                // insert reports failure by returning -1 rather than throwing; returning here
                // skips setTransactionSuccessful, so the rows already inserted from this list are
                // rolled back. An empty list inserts nothing and returns true.
                if (db.insert(table, null, toRow.apply(item)) == -1) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }
}
