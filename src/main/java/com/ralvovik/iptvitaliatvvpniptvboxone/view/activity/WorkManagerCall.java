/*
 * Runs as an androidx.work ListenableWorker that imports IPTV catalogue data in three stages:
 * live, then movies, then series. Each stage fetches categories and then streams through ApiClient
 * and writes them into Database and its pruning helpers. Control moves by callbacks: ApiClient is
 * given this worker as its ApiCallbacks, each answer starts a background AsyncTask, and that
 * task's onPostExecute sends the next request or starts the next stage after a short Handler
 * delay. Each stage records an import status in Database: "3" when it starts, "1" on success and
 * "2" on failure. A failed live or movie stage moves on to the next stage, and only the series
 * stage completes the work's future.
 */
package com.ralvovik.iptvitaliatvvpniptvboxone.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.zihanetv.zihanetviptvbox.R;

import app.iptv.core.model.Category;
import app.iptv.core.model.Stream;
import app.iptv.core.model.callback.LiveCategory;
import app.iptv.core.model.callback.LiveStream;
import app.iptv.core.model.callback.SeriesCategory;
import app.iptv.core.model.callback.SeriesCategoryRow;
import app.iptv.core.model.callback.SeriesStream;
import app.iptv.core.model.callback.SeriesStreamData;
import app.iptv.core.model.callback.VodCategory;
import app.iptv.core.model.callback.VodStream;
import app.iptv.core.model.database.Database;
import app.iptv.core.model.database.LiveDb;
import app.iptv.core.model.database.SeriesDb;
import app.iptv.core.model.database.VodDb;
import app.iptv.core.presenter.ApiClient;
import app.iptv.core.view.interfaces.ApiCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the worker and the ApiCallbacks receiver, so every on... method here runs as the
 * answer to a request made by one of the fetch methods.
 */
public class WorkManagerCall extends ListenableWorker implements ApiCallbacks {

    /**
     * Completer for the future returned by startWork. Only onSeriesFailed and the success path of
     * onSeriesStreams call set on it, so the work stays pending until the series stage finishes.
     */
    public CallbackToFutureAdapter.Completer<ListenableWorker.Result> workCompleter;
    /**
     * Replaced by a fresh instance in startLiveImport. All later requests go through that second
     * instance.
     */
    public ApiClient apiClient;
    /**
     * Read once in initializeWork and sent with every ApiClient request. An absent preference
     * yields an empty string, not null.
     */
    public String username;
    public String password;
    /**
     * Each flag is set true when its stage starts and false when that stage succeeds or fails.
     * Nothing in this class reads them back.
     */
    public boolean liveRunning = false;
    public boolean moviesRunning = false;
    public boolean seriesRunning = false;
    /**
     * Assigned only in startLiveImport, so the movie and series stages depend on the live stage
     * having run first. Their null checks skip the status writes if it has not.
     */
    public Database database;
    public SharedPreferences preferences;
    /**
     * Category store for all three stages. It is queried with the type keys "live", "vod" and
     * "series" during pruning.
     */
    public LiveDb liveDb;
    public VodDb vodDb;
    public SeriesDb seriesDb;

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // getFuture runs initializeWork right away with a new completer. The returned future
        // finishes when that completer is set.
        return CallbackToFutureAdapter.getFuture(this::initializeWork);
    }

    @Override
    public void onStopped() {
    }

    public WorkManagerCall(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        Log.e("honey", "entry");

    }

    /**
     * Only kicks off the chain and returns without waiting. The import proceeds through callbacks,
     * and the future resolves later through workCompleter.
     */
    private Object initializeWork(CallbackToFutureAdapter.Completer<Result> completer) {

        workCompleter = completer;
        liveDb = new LiveDb(getApplicationContext());
        seriesDb = new SeriesDb(getApplicationContext());
        // Initialize ApiClient
        apiClient = new ApiClient(getApplicationContext(), this);

        // Built here so that the movie pruning in onVodStreamsLoaded can reach it. Only that
        // method uses vodDb.
        vodDb = new VodDb(getApplicationContext());
        Log.e("test1","livemethodcall");

        // Load credentials
        preferences = getApplicationContext().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        // Both credentials fall back to "" when nothing is stored. The live and movie requests are
        // still sent with them, while the series stage refuses to request streams when either is
        // empty.
        username = preferences.getString("username", "");
        password = preferences.getString("password", "");

        Log.e("test1",username);

        // Start the import process
        Log.e("Tag134", "start work" );
        // Starts the chain with the live stage. The progress title is passed along but never shown
        // by the shown methods.
        startLiveImport(getApplicationContext().getResources().getString(R.string.updating_epg));


        // CallbackToFutureAdapter uses this return value only as a debug label for the future. It
        // does not affect the work result.
        return "initializeprocess";
    }

    // start import from live, if completed then call startMovieImport
    public final void startLiveImport(String progressTitle) {
        Log.e("test2","livemethodcallmethod");

        // The only place Database is created. It must happen before any callback below, since they
        // all write through this field.
        database = new Database(getApplicationContext());

        // Initialize ApiClient
        apiClient = new ApiClient(getApplicationContext(), this);
        // Marks the stage as running and records "3" before the request, so the status reads as in
        // progress until onLiveStreams or onLiveFailed overwrites it.
        if (getApplicationContext() != null) {
            liveRunning = true;
            if (database != null) {
                database.updateImportStatus("live", "3");
                Log.e("test3","importstatus");
            }
            Log.e("test4","callgetchannelcategories");

            // The categories request; its answer arrives in onLiveCategories or
            // onLiveCategoriesFailed.
            fetchLiveCategories(progressTitle);
        }
    }

    // start import from movie, if completed then call startSeriesImport
    public final void startMovieImport(String progressTitle) {
        Log.e("honey","initmovie");
        if (getApplicationContext() != null) {
            // Same pattern as the live stage, reusing the database created there. The answer
            // arrives in onVodCategories or onVodCategoriesFailed.
            moviesRunning = true;
            if (database != null) {
                database.updateImportStatus("movies", "3");
            }
            Log.e("honey","getmovei");
            fetchVodCategories(progressTitle);
        }
    }

    // start import from series, if completed then do nothing further.
    public final void startSeriesImport(String progressTitle) {
        Log.e("honey","initializeImportProcessSeriesenter");

        if (getApplicationContext() != null) {
            // Last stage. Its answer arrives in onSeriesCategories or onSeriesCategoriesFailed,
            // and each path out of it either completes the work or retries.
            seriesRunning = true;
            if (database != null)
                database.updateImportStatus("series", "3");
            fetchSeriesCategories(progressTitle);
        }
    }


    public final void fetchLiveCategories(String progressTitle) {
        // Fire-and-forget: the method returns at once and the result comes back through the
        // ApiCallbacks methods. The progressTitle parameter is not forwarded.
        apiClient.getLiveCategories(username, password);
        Log.e("test5","getLiveStreamCat");


    }




    public final void fetchVodCategories(String unused) {
        Log.e("honey","vodstream");

        // Answered through onVodCategories or onVodCategoriesFailed.
        apiClient.getVodCategories(username, password);
    }

    public final void fetchSeriesCategories(String progressTitle) {
        Log.e("honey","getSeriesStreamCat");
        // Answered through onSeriesCategories or onSeriesCategoriesFailed.
        apiClient.getSeriesCategories(username, password);
    }


    // failed
    public final void onLiveFailed() {
        // Records "2" for live but does not fail the work. Control passes straight on to the movie
        // stage, so a live failure still lets movies and series import.
        liveRunning = false;
        if (database != null) {
            database.updateImportStatus("live", "2");
        }
        // try with movies
        Log.e("honey","failedmehtod");

        startMovieImport(getApplicationContext().getResources().getString(R.string.updating_epg));
    }

    public final void onMoviesFailed() {
        // Mirrors onLiveFailed: records "2" for movies and continues with the series stage instead
        // of ending the work.
        moviesRunning = false;
        if (database != null) {
            database.updateImportStatus("movies", "2");
        }
        // try with series
        startSeriesImport(getApplicationContext().getResources().getString(R.string.updating_epg));
    }

    /**
     * Series is the last stage, so a failure records status "2" and ends the chain: the work
     * fails.
     */
    public final void onSeriesFailed() {
        seriesRunning = false;
        if (database != null)
            database.updateImportStatus("series", "2");
        // Ends the work with failure. Once a completer is set, later set calls on it have no
        // effect, so a result reported after this cannot change the outcome.
        workCompleter.set(Result.failure());
    }


    /**
     * Replaces the stored live categories, then prunes category ids in liveDb "live" that no
     * stream uses any more, and requests the live streams after 500 ms. A null list counts as a
     * failure of the live stage.
     */
    @Override
    public void onLiveCategories(List<LiveCategory> categories) {

        // A null list fails the live stage at once. An empty list goes on through the import and
        // leaves nothing to prune.
        if (categories != null) {

            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, Boolean> importTask = new AsyncTask<String, Integer, Boolean>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public Boolean doInBackground(String... strings) {
                    Log.e("test15","failed");

                    // empty table for new values
                    if (database != null) {
                        // The old categories are cleared before the new ones are added, so the
                        // table holds only this response. If the insert then fails, the table is
                        // left without the old rows.
                        database.clearLiveCategories();
                    }
                    publishProgress(0);

                    // add values to database
                    if (database != null) {
                        try {
                            Log.e("test16","failed");

                            // Pruning runs only when the insert succeeded. A failed insert skips
                            // it, leaves liveDb untouched and fails the live stage.
                            if (database.addLiveCategories(categories)) {

                                ArrayList<String> deletedCategories = new ArrayList<>();
                                Log.e("test17","failed");

                                if (liveDb != null) {
                                    // Prunes categories of type "live" in liveDb that no stored
                                    // live stream points to. The streams read here are whatever
                                    // database holds at this moment; the new live streams are
                                    // stored only later, in onLiveStreams.
                                    ArrayList<Category> dbCats = liveDb.getCategories("live");
                                    if (dbCats != null && dbCats.size() > 0) {
                                        ArrayList<Stream> dbLiveStreams = database.getStreamsByType("live");
                                        for (int i = 0; i < dbCats.size(); i++) {
                                            int dbCatId = dbCats.get(i).getId();
                                            boolean isFound = false;
                                            // Pruning needs at least one stored stream. With a
                                            // null or empty stream list no category is marked, so
                                            // an empty stream table never wipes liveDb.
                                            if (dbLiveStreams != null && dbLiveStreams.size() > 0) {
                                                for (int j = 0; j < dbLiveStreams.size(); j++) {
                                                    // The int category id is compared as text against
                                                    // the stream's category id. Example: categories 4
                                                    // and 7 with streams in "4", "4" and "9" find 4 and
                                                    // mark 7 for deletion. A stream with a null category
                                                    // id throws here, and the catch below fails the
                                                    // stage.
                                                    if (dbLiveStreams.get(j).getCategoryId().equals(String.valueOf(dbCatId))) {
                                                        isFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!isFound) {
                                                    deletedCategories.add(String.valueOf(dbCatId));
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs after the scan and before the deletion, and only when the
                                // insert succeeded.
                                database.afterLiveCategoriesImport();

                                if (deletedCategories.size() > 0 && liveDb != null) {

                                    // The ids go to deleteCategories as one comma-joined string;
                                    // for example, marked ids 7 and 12 become "7,12".
                                    String deletedCategoriesString = TextUtils.join(",", deletedCategories);
                                    liveDb.deleteCategories(deletedCategoriesString);
                                }
                            } else {
                                return false;
                            }

                        } catch (Exception e) {
                            // Any exception during insert or pruning makes the task return false,
                            // and onPostExecute then routes to onLiveFailed.
                            Log.e("test18","failed");
                            return false;
                        }

                        // This returns true only when the categories were stored and pruned
                        // without an error.
                        return true;
                    } else {
                        Log.e("test19","failed");

                        return false;
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                }

                @Override
                public void onPostExecute(Boolean result) {
                    // if error occurred or not
                    if (getApplicationContext() != null && result) {
                        Log.e("test8","post");

                        // onPostExecute runs on the main thread, so this Handler posts to the main
                        // looper. The streams request is sent 500 ms after a successful category
                        // import and is answered in onLiveStreams or onLiveStreamsFailed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("test9","streams");

                                apiClient.getLiveStreams(username, password);
                            }
                        }, 500);

                    } else {
                        Log.e("test22","failed");

                        onLiveFailed();
                    }
                }

            };
            // From API 17 up the task goes to the thread pool executor, so it does not queue
            // behind other AsyncTasks on the default serial executor. Older versions use plain
            // execute().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Log.e("test23222","failed");
                importTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                Log.e("test2232","failed");
                importTask.execute();
            }
        } else {
            Log.e("test2234","failed");

            // A null category list skips the stream request entirely and moves on to movies
            // through onLiveFailed.
            onLiveFailed();
        }

    }

    @Override
    public void onLiveCategoriesFailed(String message) {
        // A failed category request ends the live stage the same way as a null list, without
        // requesting streams.
        onLiveFailed();
    }

    /**
     * Replaces the stored live streams, then marks live "1" and starts the movie stage. A null list
     * does not count as a failure: live streams are requested again after 500 ms.
     */
    @Override
    public void onLiveStreams(List<LiveStream> streams) {
        // Unlike the category callbacks, a null list here is retried below rather than treated as
        // a failure.
        if (streams != null) {

            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, Boolean> importTask = new AsyncTask<String, Integer, Boolean>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public Boolean doInBackground(String... strings) {
                    // empty table for new values
                    if (database != null) {
                        // Stored live streams are cleared first. Since onLiveCategories has
                        // already pruned against the old streams, the new streams themselves are
                        // never used for live category pruning.
                        database.clearLiveStreams();
                        Log.e("test6","empty");

                    }
                    publishProgress(0);

                    // add values to database
                    if (database != null) {
                        Log.e("test7","add");

                        // The insert result alone decides success. No pruning happens and no
                        // exception is caught here, unlike the category import.
                        return database.addLiveStreams(streams);
                    } else {
                        return false;
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                }

                @Override
                public void onPostExecute(Boolean result) {
                    // if error occurred or not
                    if (getApplicationContext() != null && result) {
                        // Success records "1" for live before scheduling the movie stage. The new
                        // stage then writes "3" for movies, one second later on the main looper.
                        liveRunning = false;
                        Log.e("test20","failed");

                        if (database != null) {
                            database.updateImportStatus("live", "1");
                        }

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("test21","failed");

                                startMovieImport(getApplicationContext().getResources().getString(R.string.updating_epg));
                            }
                        }, 1000);
                    } else {
                        Log.e("test10","failed");

                        // A false insert result or a missing context moves on to movies with live
                        // recorded as "2".
                        onLiveFailed();
                    }
                }

            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Log.e("test11","failed");
                importTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                Log.e("test12","failed");
                importTask.execute();
            }
        } else {

            if (getApplicationContext() != null) {
                // The retry calls getLiveStreams again after 500 ms, with no limit on attempts:
                // each further null list schedules another request. new Handler() needs a Looper
                // on whichever thread delivers this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("test13","failed");

                        apiClient.getLiveStreams(username, password);                    }
                }, 500);

            }
        }
    }

    @Override
    public void onLiveStreamsFailed(String message) {
        Log.e("test14","failed");

        // Covers a failed stream request after the categories were stored. Live is marked "2" and
        // the movie stage starts.
        onLiveFailed();
    }

    @Override
    public void onVodCategories(List<VodCategory> categories) {
        // Same flow as the live categories, but with no pruning: categories are replaced and then
        // VOD streams are requested.
        if (categories != null) {
            Log.e("honey","vodstreamcategory");

            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, Boolean> importTask = new AsyncTask<String, Integer, Boolean>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public Boolean doInBackground(String... strings) {
                    // empty table for new values
                    if (database != null) {
                        // The clear runs before the insert, so a failed insert leaves the VOD
                        // category table empty while the stage moves on to series.
                        database.clearVodCategories();
                        Log.e("honey","empty");

                    }
                    publishProgress(0);

                    // add values to database
                    if (database != null) {
                        Log.e("honey","add");

                        // Success means only that the insert reported success; a thrown exception
                        // here is not caught.
                        return database.addVodCategories(categories);
                    } else {
                        return false;
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                }

                @Override
                public void onPostExecute(Boolean result) {
                    // if error occurred or not
                    if (getApplicationContext() != null && result) {
                        Log.e("honey","post");

                        // VOD streams are requested 500 ms later on the main thread; the answer
                        // comes to onVodStreamsLoaded or onVodStreamsFailed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("honey","streans");

                                apiClient.getVodStreams(username, password);
                            }
                        }, 500);
                    } else {
                        Log.e("honey","moviesfailed");

                        // A failed insert ends the movie stage with status "2" and starts series.
                        onMoviesFailed();
                    }
                }

            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Log.e("honey","async");
                importTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                importTask.execute();
            }
        } else {
            if (getApplicationContext() != null) {
                // A null category list still goes on to request VOD streams rather than failing
                // the stage, so streams can import without fresh categories.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("honey","vodstreams");

                        apiClient.getVodStreams(username, password);
                    }
                }, 500);

            }
        }
    }

    @Override
    public void onVodCategoriesFailed(String message) {
        // A failed category request skips the stream request and goes straight to the series
        // stage.
        onMoviesFailed();
    }

    @Override
    public void onVodStreamsLoaded(List<VodStream> streams) {

        // A null stream list fails the movie stage directly, unlike the live stream callback,
        // which retries.
        if (streams != null) {
            Log.e("honey","getvodst");

            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, Boolean> importTask = new AsyncTask<String, Integer, Boolean>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public Boolean doInBackground(String... strings) {
                    // empty table for new values
                    if (database != null) {
                        // VOD streams are replaced wholesale. The pruning below compares against
                        // the streams just inserted, since it reads them back after addVodStreams.
                        database.clearVodStreams();
                    }
                    publishProgress(0);

                    // add values to database
                    if (database != null) {
                        try {
                            Log.e("honey","addmovie");

                            // Pruning runs only after a successful insert. A failed insert or
                            // any exception fails the movie stage.
                            if (database.addVodStreams(streams)) {

                                ArrayList<String> deletedLiveCategories = new ArrayList<>();

                                if (liveDb != null) {
                                    // First pass: category ids of type "vod" in liveDb are checked
                                    // against stored streams of type "movie". An id with no
                                    // matching stream is marked, but only when at least one movie
                                    // stream exists.
                                    ArrayList<Category> dbCats = liveDb.getCategories("vod");
                                    if (dbCats != null && dbCats.size() > 0) {
                                        ArrayList<Stream> dbMovieStreams = database.getStreamsByType("movie");
                                        for (int i = 0; i < dbCats.size(); i++) {
                                            int dbCatId = dbCats.get(i).getId();
                                            boolean isFound = false;
                                            if (dbMovieStreams != null && dbMovieStreams.size() > 0) {
                                                for (int j = 0; j < dbMovieStreams.size(); j++) {
                                                    if (dbMovieStreams.get(j).getCategoryId().equals(String.valueOf(dbCatId))) {
                                                        isFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!isFound) {
                                                    deletedLiveCategories.add(String.valueOf(dbCatId));
                                                }
                                            }
                                        }
                                    }

                                    if (deletedLiveCategories.size() > 0 && liveDb != null) {

                                        String deletedCategoriesString = TextUtils.join(",", deletedLiveCategories);
                                        // Deletion runs only inside the liveDb null check, after
                                        // the full scan.
                                        liveDb.deleteCategories(deletedCategoriesString);
                                    }
                                }

                                ArrayList<String> deletedMovieCategories = new ArrayList<>();

                                if (vodDb != null) {
                                    // Second pass works per stream, not per category: each stream
                                    // kept in vodDb whose category id matches no stored movie
                                    // stream adds that id.
                                    ArrayList<Stream> vodDbStreams = vodDb.getAllStreams();
                                    if (vodDbStreams != null && vodDbStreams.size() > 0) {
                                        ArrayList<Stream> dbMovieStreams = database.getStreamsByType("movie");
                                        for (int i = 0; i < vodDbStreams.size(); i++) {
                                            String dbCatId = vodDbStreams.get(i).getCategoryId();
                                            boolean isFound = false;
                                            if (dbMovieStreams != null && dbMovieStreams.size() > 0) {
                                                for (int j = 0; j < dbMovieStreams.size(); j++) {
                                                    if (dbMovieStreams.get(j).getCategoryId().equals(String.valueOf(dbCatId))) {
                                                        isFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!isFound) {
                                                    // One id is added per orphaned vodDb stream, so the
                                                    // list can repeat an id. Two orphaned streams in
                                                    // category "5" give "5,5" to vodDb.deleteCategories.
                                                    deletedMovieCategories.add(dbCatId);
                                                }
                                            }
                                        }
                                    }

                                    if (deletedMovieCategories.size() > 0 && vodDb != null) {

                                        String deletedCategoriesString = TextUtils.join(",", deletedMovieCategories);
                                        vodDb.deleteCategories(deletedCategoriesString);
                                    }
                                }
                            } else {
                                return false;
                            }

                        } catch (Exception e) {
                            // Any exception in the insert or in either pruning pass, such as a
                            // stream with a null category id, returns false and routes to
                            // onMoviesFailed.
                            return false;
                        }

                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                }

                @Override
                public void onPostExecute(Boolean result) {
                    // if error occurred or not
                    if (getApplicationContext() != null && result) {
                        // On success the movie status becomes "1" and the series stage starts one
                        // second later on the main looper.
                        moviesRunning = false;
                        if (database != null) {
                            database.updateImportStatus("movies", "1");
                        }

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("honey","initializeImportProcessSeries");
                                startSeriesImport(getApplicationContext().getResources().getString(R.string.updating_epg));
                            }
                        }, 1000);

                    } else {
                        // A failed insert or pruning marks movies "2" and continues with series.
                        onMoviesFailed();
                    }
                }

            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                importTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                importTask.execute();
            }
        } else {
            // A null VOD stream list counts as a movie failure, so series still runs.
            onMoviesFailed();
        }

    }

    @Override
    public void onVodStreamsFailed(String message) {
        Log.e("honey","vodstreamcatfailed");

        // A failed stream request after the categories were stored still records movies as "2" and
        // moves to series.
        onMoviesFailed();
    }

    @Override
    public void onSeriesCategories(List<SeriesCategory> categories) {
        // Series categories are replaced without pruning. The stage can end here through
        // onSeriesFailed, which completes the work with failure.
        if (categories != null) {
            Log.e("honey","GetSeriesStreamCategoriesCallback");

            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, Boolean> importTask = new AsyncTask<String, Integer, Boolean>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public Boolean doInBackground(String... strings) {
                    // empty table for new values
                    if (database != null) {
                        // The series category table is emptied before the insert. If the insert
                        // fails, the table stays empty and the work fails.
                        database.clearSeriesCategories();
                    }
                    publishProgress(0);

                    // add values to database
                    if (database != null) {
                        Log.e("honey","addSeriesCategories");

                        // The list passed in must be an ArrayList for this cast to succeed. This
                        // insert has no surrounding try, unlike the one in onSeriesStreams.
                        return database.addSeriesCategories((ArrayList<SeriesCategory>) categories);
                    } else {
                        return false;
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                }

                @Override
                public void onPostExecute(Boolean result) {
                    // if error occurred or not
                    if (getApplicationContext() != null && result) {
                        Log.e("honey","onPostExecute");

                        // The stream request is sent only when both credentials are non-empty.
                        // Otherwise the series stage fails here and the chain ends.
                        if ((username != null && !username.isEmpty()) &&
                                (password != null && !password.isEmpty())) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("honey","getSeriesStream");

                                    apiClient.getSeriesStreams(username, password);
                                }
                            }, 500);
                        } else {
                            onSeriesFailed();
                        }
                    } else {
                        // An insert failure ends the series stage and completes the work with
                        // failure.
                        onSeriesFailed();
                    }
                }

            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                importTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                importTask.execute();
            }
        } else {
            // A null category list is not a failure: streams are still requested after 500 ms.
            // This path does not check the credentials, unlike the success path above.
            if (getApplicationContext() != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Answered by onSeriesStreams or onSeriesStreamsFailed, either of which
                        // ends the work.
                        apiClient.getSeriesStreams(username, password);

                    }
                }, 500);
            }
        }

    }

    @Override
    public void onSeriesCategoriesFailed(String message) {
        // A failed category request fails the whole work, since series is the last stage.
        onSeriesFailed();
    }

    @Override
    public void onSeriesStreams(List<SeriesStreamData> seriesStreams) {
        // A null list ends the work with failure.
        if (seriesStreams != null) {
            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, Boolean> importTask = new AsyncTask<String, Integer, Boolean>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public Boolean doInBackground(String... strings) {
                    Log.e("honey","doInBackground");

                    // empty table for new values
                    if (database != null) {
                        // Series streams are replaced before the insert. The pruning below reads
                        // them back through getAllSeriesStreams, so it compares against this
                        // import.
                        database.clearSeriesStreams();
                    }
                    publishProgress(0);

                    // add values to database
                    if (database != null) {
                        try {
                            Log.e("honey","addAllSeriesStreams");
                            // The cast requires an ArrayList, as in onSeriesCategories. A
                            // ClassCastException here is caught below and fails the series stage,
                            // as a failed insert does.
                            if (database.addSeriesStreams((ArrayList<SeriesStreamData>) seriesStreams)) {

                                ArrayList<String> deletedLiveCategories = new ArrayList<>();

                                if (liveDb != null) {
                                    // First pass: category ids of type "series" in liveDb are
                                    // matched against the stored series streams. An id with no
                                    // stream is marked only when the stream list is non-empty.
                                    ArrayList<Category> dbCats = liveDb.getCategories("series");
                                    if (dbCats != null && dbCats.size() > 0) {
                                        ArrayList<SeriesStream> seriesStreamArrayList = database.getAllSeriesStreams();
                                        for (int i = 0; i < dbCats.size(); i++) {
                                            int dbCatId = dbCats.get(i).getId();
                                            boolean isFound = false;
                                            if (seriesStreamArrayList != null && seriesStreamArrayList.size() > 0) {
                                                for (int j = 0; j < seriesStreamArrayList.size(); j++) {
                                                    // Here both sides are compared as numbers, unlike
                                                    // the string comparisons in the live and movie
                                                    // pruning.
                                                    if (seriesStreamArrayList.get(j).getCategoryId() == dbCatId) {
                                                        isFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!isFound) {
                                                    deletedLiveCategories.add(String.valueOf(dbCatId));
                                                }
                                            }
                                        }
                                    }

                                    if (deletedLiveCategories.size() > 0 && liveDb != null) {

                                        String deletedCategoriesString = TextUtils.join(",", deletedLiveCategories);
                                        liveDb.deleteCategories(deletedCategoriesString);
                                    }
                                }

                                ArrayList<String> deletedSeriesCategories = new ArrayList<>();

                                if (seriesDb != null) {
                                    // Second pass works per row of seriesDb: a row whose category
                                    // id matches no stored series stream adds that id, so repeated
                                    // rows can repeat an id in the joined string.
                                    ArrayList<SeriesCategoryRow> seriesRows = seriesDb.getAllRows();
                                    if (seriesRows != null && seriesRows.size() > 0) {
                                        ArrayList<SeriesStream> seriesStreamArrayList = database.getAllSeriesStreams();
                                        for (int i = 0; i < seriesRows.size(); i++) {
                                            String dbCatId = seriesRows.get(i).getCategoryId();
                                            boolean isFound = false;
                                            if (seriesStreamArrayList != null && seriesStreamArrayList.size() > 0) {
                                                for (int j = 0; j < seriesStreamArrayList.size(); j++) {
                                                    // The stream's category id is turned into text and
                                                    // compared with the row's string id. For example, a
                                                    // stream id 12 matches a row holding "12" but not
                                                    // "012".
                                                    if (String.valueOf(seriesStreamArrayList.get(j).getCategoryId()).equals(dbCatId)) {
                                                        isFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!isFound) {
                                                    deletedSeriesCategories.add(dbCatId);
                                                }
                                            }
                                        }
                                    }

                                    if (deletedSeriesCategories.size() > 0 && seriesDb != null) {

                                        String deletedCategoriesString = TextUtils.join(",", deletedSeriesCategories);
                                        seriesDb.deleteCategories(deletedCategoriesString);
                                    }
                                }
                            } else {
                                return false;
                            }
                        } catch (Exception e) {
                            // Any exception, including the cast above or a null row category id,
                            // fails the series stage and so the work.
                            return false;
                        }

                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                }

                @Override
                public void onPostExecute(Boolean result) {
                    // if error occurred or not
                    if (getApplicationContext() != null && result) {
                        // Marks series "1" before completing the work with success. This is the
                        // only success exit of the worker.
                        seriesRunning = false;
                        if (database != null) {
                            database.updateImportStatus("series", "1");
                        }
                        workCompleter.set(Result.success());

                        // The posted runnable is empty. Series is the final stage, so nothing
                        // follows a successful import but the work's success, set above.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1000);

                    } else {
                        Log.e("honey","seriesFailed");

                        // A false result completes the work with failure through onSeriesFailed.
                        onSeriesFailed();

                    }
                }

            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                importTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                importTask.execute();
            }
        } else {
            // A null stream list ends the work with failure.
            onSeriesFailed();
        }
    }

    @Override
    public void onSeriesStreamsFailed(String message) {
        // A failed stream request completes the work with failure; earlier stages keep whatever
        // statuses they recorded.
        onSeriesFailed();
    }
}
