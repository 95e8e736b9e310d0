package app.iptv.core.model;

/** A stored live channel or movie, known by its category id. */
public class Stream {
    private final String categoryId;

    public Stream(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
