package app.iptv.core.model.callback;

import com.google.gson.annotations.SerializedName;

/** One series as the panel server lists it. */
public class SeriesStreamData {
    @SerializedName("series_id")
    public int seriesId;
    public String name;
    @SerializedName("category_id")
    public String categoryId;
}
