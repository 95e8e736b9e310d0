package app.iptv.core.view.interfaces;

import java.util.List;

import app.iptv.core.model.callback.LiveCategory;
import app.iptv.core.model.callback.LiveStream;
import app.iptv.core.model.callback.SeriesCategory;
import app.iptv.core.model.callback.SeriesStreamData;
import app.iptv.core.model.callback.VodCategory;
import app.iptv.core.model.callback.VodStream;

/**
 * Answers of the panel server, delivered by ApiClient on the main thread: the list asked for, or
 * the matching ...Failed call with the reason.
 */
public interface ApiCallbacks {

    void onLiveCategories(List<LiveCategory> categories);

    void onLiveCategoriesFailed(String message);

    void onLiveStreams(List<LiveStream> streams);

    void onLiveStreamsFailed(String message);

    void onVodCategories(List<VodCategory> categories);

    void onVodCategoriesFailed(String message);

    void onVodStreamsLoaded(List<VodStream> streams);

    void onVodStreamsFailed(String message);

    void onSeriesCategories(List<SeriesCategory> categories);

    void onSeriesCategoriesFailed(String message);

    void onSeriesStreams(List<SeriesStreamData> seriesStreams);

    void onSeriesStreamsFailed(String message);
}
