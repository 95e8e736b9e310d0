package app.iptv.core.model.callback;

/** A stored series, as Database reads it back; its category id is a number. */
public class SeriesStream {
    private final int categoryId;

    public SeriesStream(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
