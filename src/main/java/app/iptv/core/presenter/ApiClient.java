/*
 * Fetches one catalogue list per call from the panel server's player_api.php, naming the list
 * through the action parameter. Each public method only picks the action, the element class and
 * the pair of callbacks. request builds the URL from the stored server address and the
 * credentials, runs the HTTP request on a new thread, parses the JSON array with Gson and posts
 * either the list or an error text to the main thread through the one shared handler.
 */
package app.iptv.core.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.iptv.core.model.callback.LiveCategory;
import app.iptv.core.model.callback.LiveStream;
import app.iptv.core.model.callback.SeriesCategory;
import app.iptv.core.model.callback.SeriesStreamData;
import app.iptv.core.model.callback.VodCategory;
import app.iptv.core.model.callback.VodStream;
import app.iptv.core.view.interfaces.ApiCallbacks;

/**
 * Asks the IPTV panel server, whose address is kept under "serverUrl" in the "loginPrefs"
 * preferences, for one list per call. The request runs off the main thread; the answer, or the
 * reason it failed, reaches the callbacks on the main thread.
 */
public class ApiClient {

    private final Context context;
    private final ApiCallbacks callbacks;
    /**
     * Bound to the main looper, so the callbacks run on the main thread whichever thread posts to
     * them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiClient(Context context, ApiCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void getLiveCategories(String username, String password) {
        request("get_live_categories", LiveCategory.class, username, password,
                callbacks::onLiveCategories, callbacks::onLiveCategoriesFailed);
    }

    public void getLiveStreams(String username, String password) {
        request("get_live_streams", LiveStream.class, username, password,
                callbacks::onLiveStreams, callbacks::onLiveStreamsFailed);
    }

    public void getVodCategories(String username, String password) {
        request("get_vod_categories", VodCategory.class, username, password,
                callbacks::onVodCategories, callbacks::onVodCategoriesFailed);
    }

    public void getVodStreams(String username, String password) {
        request("get_vod_streams", VodStream.class, username, password,
                callbacks::onVodStreamsLoaded, callbacks::onVodStreamsFailed);
    }

    public void getSeriesCategories(String username, String password) {
        request("get_series_categories", SeriesCategory.class, username, password,
                callbacks::onSeriesCategories, callbacks::onSeriesCategoriesFailed);
    }

    public void getSeriesStreams(String username, String password) {
        request("get_series", SeriesStreamData.class, username, password,
                callbacks::onSeriesStreams, callbacks::onSeriesStreamsFailed);
    }

    /** A refused login, an unreachable server or a body that is not a JSON array all fail. */
    private <T> void request(String action, Class<T> type, String username, String password,
                             Consumer<List<T>> done, Consumer<String> failed) {
        // The address is read on every call, so a changed "serverUrl" applies to the next request.
        String server = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).getString("serverUrl", "");
        String url = Uri.parse(server + "/player_api.php").buildUpon()
                .appendQueryParameter("username", username)
                .appendQueryParameter("password", password)
                .appendQueryParameter("action", action)
                .build().toString();
        // Every call starts its own thread, so several requests can run at once and answer in any
        // order.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Limits of 10 s to connect and 30 s per read make a silent server end in the
                // failed callback instead of blocking the thread indefinitely.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                // Any status but 200, such as 401, becomes an IOException and so a failure.
                if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
                try (Reader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    // The TypeToken keeps the element class that erasure would lose; a body that
                    // is not a JSON array, such as an HTML page, makes Gson throw a runtime
                    // exception, caught below.
                    ArrayList<T> list = new Gson().fromJson(body, TypeToken.getParameterized(ArrayList.class, type).getType());
                    // Gson returns null for an empty body, which is turned into a failure rather
                    // than an empty list.
                    if (list == null) throw new JsonParseException("empty body");
                    mainHandler.post(() -> done.accept(list));
                }
            } catch (IOException | RuntimeException e) {
                // toString gives the exception class and its message, for example
                // "java.io.IOException: HTTP 404".
                mainHandler.post(() -> failed.accept(e.toString()));
            }
        }).start();
    }
}
