package app.iptv.core.model;

/** A category saved in LiveDb. */
public class Category {
    private final int id;

    public Category(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
