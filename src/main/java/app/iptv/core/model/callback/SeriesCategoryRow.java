package app.iptv.core.model.callback;

/** A series row saved in SeriesDb, known by its category id. */
public class SeriesCategoryRow {
    private final String categoryId;

    public SeriesCategoryRow(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
