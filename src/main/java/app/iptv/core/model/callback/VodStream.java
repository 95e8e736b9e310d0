package app.iptv.core.model.callback;

import com.google.gson.annotations.SerializedName;

/** One movie as the panel server lists it. */
public class VodStream {
    @SerializedName("stream_id")
    public int streamId;
    public String name;
    @SerializedName("category_id")
    public String categoryId;
}
