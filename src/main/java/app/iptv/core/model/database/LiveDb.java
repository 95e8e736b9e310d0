/*
 * Stores the categories the user saved, one row per type and numeric category id, and removes them
 * by a comma-separated id list. The static deleteCategories is also called by SeriesDb and VodDb
 * to prune their own tables the same way.
 */
package app.iptv.core.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

import app.iptv.core.model.Category;

/** Categories the user saved, by type: "live", "vod" or "series". */
public class LiveDb extends SQLiteOpenHelper {

    public LiveDb(Context context) {
        super(context, "live.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories (type TEXT, category_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Category> getCategories(String type) {
        ArrayList<Category> categories = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT category_id FROM categories WHERE type = ?", new String[]{type})) {
            while (cursor.moveToNext()) categories.add(new Category(cursor.getInt(0)));
        }
        return categories;
    }

    /** Removes the saved categories of every type whose id is in ids, such as "4,9". */
    public void deleteCategories(String ids) {
        deleteCategories(getWritableDatabase(), "categories", ids);
    }

    /**
     * Package-private so the other saved-item databases can pass their own table. For "4,9", split
     * gives "4" and "9", marks becomes "?,?" and the clause reads category_id IN (?,?); type is
     * not checked, so a matching id is removed under every type.
     */
    static void deleteCategories(SQLiteDatabase db, String table, String ids) {
        String[] args = ids.split(",");
        String marks = TextUtils.join(",", Collections.nCopies(args.length, "?"));
        db.delete(table, "category_id IN (" + marks + ")", args);
    }
}
