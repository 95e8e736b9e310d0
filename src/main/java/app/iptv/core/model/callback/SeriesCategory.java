package app.iptv.core.model.callback;

import com.google.gson.annotations.SerializedName;

/** One series category as the panel server lists it. */
public class SeriesCategory {
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("category_name")
    public String categoryName;
}
