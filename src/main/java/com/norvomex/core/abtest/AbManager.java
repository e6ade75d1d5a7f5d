/*
 * Keeps A/B test configuration for the app as a singleton that starts by reading a cached remote
 * JSON from the cache directory. It refetches through RemoteConfigManager when there is no data,
 * when forced, or when the last fetch is at least 10 minutes old, and writes the result back to
 * the cache. mergedAbData is a copy of the remote data with localOverrides laid over it key by
 * key. The typed getters read the "val" and "vid" fields of a key's object, report an exposure,
 * and fall back to defaultValues and then to the caller's default. Install data from preferences
 * is copied into the overrides map, which is sent with each fetch.
 */
package com.norvomex.core.abtest;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.norvomex.base.util.AppUtil;
import com.norvomex.remote.RemoteConfigManager;
import com.norvomex.remote.RemoteConfigService;
import com.norvomex.track.IvyTrackManager;

import abconfig.AbConfigProvider;
import core.AppContext;
import common.AppLogger;
import prefs.AppPreferences;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AbManager extends AbConfigProvider {
    public static final String LOG_TAG = "IvyAB";
    public static final String CACHE_FILE_NAME = "ab.dt";
    private static AbManager instance;
    private int channel = 0;
    /**
     * Last fetched or cached remote data; it is the only part written to the cache file, so
     * overrides are applied again after every load.
     */
    private JSONObject remoteAbData = null;
    /**
     * Rebuilt from remoteAbData and localOverrides by rebuildMergedData; the getters read only
     * this field.
     */
    private JSONObject mergedAbData = null;
    /**
     * Entries here win over remote entries with the same key when the merged data is built.
     */
    private JSONObject localOverrides = null;
    /**
     * Flat key-to-value fallbacks, read directly by key rather than as {val, vid} objects.
     */
    private JSONObject defaultValues = null;
    /**
     * Sent with each remote fetch; it can be written from the executor thread by loadInstallData
     * and from callers of setOverride.
     */
    private Map<String, Object> overrides = new ConcurrentHashMap<>();
    private AtomicBoolean installDataLoaded = new AtomicBoolean(false);
    /**
     * Never reset, so the background install-data wait runs at most once in the process.
     */
    private AtomicBoolean installWaitStarted = new AtomicBoolean(false);
    private AbLoadListener resultListener = null;
    /**
     * elapsedRealtime of the last completed fetch; 0 makes the first staleness check pass once
     * uptime reaches 10 minutes.
     */
    private long lastLoadTime = 0;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String source = "";

    public interface AbLoadListener {
        void onAbLoaded(JSONObject abData);
    }

    public interface AbLoadCallback {
        void onLoadFinished(boolean result);
    }

    private AbManager() {
        // The cached data is parsed through an async callback, so mergedAbData can still be null
        // right after getInstance returns.
        loadCachedAbData();
    }

    public synchronized static AbManager getInstance() {
        if (instance == null) {
            instance = new AbManager();
        }
        return instance;
    }

    /**
     * Polls for install data on the executor and then hands control back to the main thread for a
     * refetch. The sleeps are 5, 10 and 15 seconds, so the attempts fall about 5, 15 and 30
     * seconds after the start.
     */
    private void startInstallWait(String key, boolean forceLoad) {
        // The flag keeps a second call from queueing another wait.
        if (installWaitStarted.get()) {
            return;
        }
        installWaitStarted.set(true);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 1; i < 4; i++) {
                    try {
                        // An interrupt is ignored, so the attempt simply runs early.
                        Thread.sleep(i * 5000);
                    } catch (InterruptedException e) {

                    }
                    boolean result = loadInstallData();
                    AppLogger.i(LOG_TAG, "loop for waiting install data:" + result + "; " + i);
                    // Stops on the first success or after the third attempt. In both cases the
                    // main thread gets a loadAbData call with notifyAd true.
                    if (result || i == 3) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (result) {
                                    // Backdates the last fetch by exactly 10 minutes so the
                                    // staleness check in loadAbData passes (now - lastLoadTime =
                                    // 600000 >= 600000) and the new overrides reach the server.
                                    // When no data was found, lastLoadTime is left alone and a
                                    // fetch happens only if the data is missing, forced or stale.
                                    lastLoadTime = SystemClock.elapsedRealtime() - 10 * 60 * 1000L;
                                }
                                loadAbData(key, forceLoad, true, null);
                            }
                        });
                        break;
                    }
                }
            }
        });
    }

    private void loadCachedAbData() {
        try {
            AppUtil.readFileAsync(AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + CACHE_FILE_NAME,
                    (data) -> parseCachedData(data));
        } catch (Exception ex) {
            AppLogger.i(LOG_TAG, "load cached ab data failed:" + ex.getMessage());
        }
    }

    /**
     * A null argument means there is no cache file; unparsable text is logged and leaves the
     * current data unchanged.
     */
    public void parseCachedData(String data) {
        try {
            if (data != null) {
                remoteAbData = new JSONObject(data);
                rebuildMergedData();
            } else {
                AppLogger.i(LOG_TAG, "cached ab data does not exist");
            }
        } catch (Exception ex) {
            AppLogger.i(LOG_TAG, "load cached ab data failed:" + ex.getMessage());
        }
    }

    private void rebuildMergedData() {
        try {
            JSONObject result;
            if (remoteAbData != null) {
                // The toString round trip makes a separate copy, so putting overrides into it
                // leaves remoteAbData unchanged for the cache.
                result = new JSONObject(remoteAbData.toString());
            } else {
                result = new JSONObject();
            }
            if (localOverrides != null) {
                // remote data is override by local data
                Iterator<String> iter = localOverrides.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object value = localOverrides.opt(key);
                    if (value != null) {
                        result.put(key, value);
                    }
                }
            }
            // On a JSONException this assignment is skipped and the previous merged data stays in
            // use.
            mergedAbData = result;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies each non-null install entry into overrides, but only on channel 0. installDataLoaded
     * becomes true even on other channels or after an exception, so loadAbConfig stops waiting in
     * those cases too.
     */
    private void applyInstallData(JSONObject data) {
        try {
            if (channel == 0) {
                // ivy abtest
                Iterator<String> it = data.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = data.opt(key);
                    if (value != null) {
                        this.overrides.put(key, value);
                    }
                }
            }
        } catch (Exception ex) {

        }
        installDataLoaded.set(true);
    }

    /**
     * Reports completion in three ways: after a fetch the callback gets data != null; when cached
     * data is fresh it gets true at once; on any channel other than 0 it gets false. In every
     * path, onAbReady runs when notifyAd is set.
     */
    private void loadAbData(String key, boolean forceLoad, boolean notifyAd, AbLoadCallback callback) {
        if (channel == 0) {
            // Fetches when there is no remote data, when forced, or when at least 600000 ms have
            // passed since the last fetch.
            if (remoteAbData == null || forceLoad || SystemClock.elapsedRealtime() - lastLoadTime >= 10 * 60 * 1000L) {
                RemoteConfigManager.getInstance().loadAbData(key, forceLoad, overrides, new RemoteConfigService.AbDataCallback() {
                    @Override
                    public void onResult(JSONObject data) {
                        AppLogger.i(LOG_TAG, "ivy ab data loaded:" + data);
                        // The timestamp is updated even when data is null. Because remoteAbData
                        // then becomes null, the next call fetches again regardless of the timer.
                        lastLoadTime = SystemClock.elapsedRealtime();
                        remoteAbData = data;
                        rebuildMergedData();
                        if (callback != null) {
                            callback.onLoadFinished(data != null);
                        }
                        if (notifyAd) {
                            AppLogger.i(LOG_TAG, "load ad data from ivy ab");
                            onAbReady();
                        }
                        // Saving comes last, after the merge and the notifications, and a null
                        // result writes nothing.
                        saveAbData();
                    }
                });
            } else {
                if (callback != null) {
                    callback.onLoadFinished(true);
                }
                if (notifyAd) {
                    onAbReady();
                }
            }
        } else {
            AppLogger.w(LOG_TAG, "unsupported ab channel:" + channel);
            if (callback != null) {
                callback.onLoadFinished(false);
            }
            if (notifyAd) {
                onAbReady();
            }
        }
    }

    private void saveAbData() {
        try {
            if (remoteAbData != null) {
                AppUtil.writeCacheFile(CACHE_FILE_NAME, remoteAbData.toString());
            } else {
                AppLogger.i(LOG_TAG, "cache ab data failed");
            }
        } catch (Exception ex) {
            AppLogger.i(LOG_TAG, "cache ab data failed:" + ex.getMessage());
        }
    }

    private void onAbReady() {
    }

    /**
     * Until install data has been applied, starts the background wait and fetches now with
     * notifyAd false. The notified fetch is left to the wait's main-thread callback.
     */
    public void loadAbConfig(String key, boolean forceLoad, AbLoadCallback callback) {
        boolean abLoaded = installDataLoaded.get();
        if (!abLoaded) {
            startInstallWait(key, forceLoad);
        }
        loadAbData(key, forceLoad, abLoaded, callback);
    }

    public void setResultListener(AbLoadListener listener) {
        this.resultListener = listener;
    }

    public void setChannel(int channel, boolean loadCache) {
        this.channel = channel;
        AppLogger.i(LOG_TAG, "ab channel:" + channel);
    }

    public int getChannel() {
        return this.channel;
    }

    /**
     * Merging again right away lets new local overrides show up in the getters. The defaults are
     * not merged and only serve as fallbacks.
     */
    public void setDefaults(JSONObject defaults, JSONObject overrides, String source) {
        this.defaultValues = defaults;
        this.localOverrides = overrides;
        this.source = source;
        rebuildMergedData();
    }

    /**
     * Reads install data saved under "cache_install_data". A non-empty object adds a country
     * override and the install entries, then returns true. An empty object is deleted so later
     * polls skip it. Unparsable text is logged and kept, and false is returned.
     */
    public boolean loadInstallData() {
        String data = AppPreferences.store.getString("cache_install_data", null);
        if (data != null) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.length() > 0) {
                    // getInstance returns the singleton, which is the same object as this once
                    // construction has finished.
                    AbManager.getInstance().setOverride("country", AppUtil.getCountryCode());
                    AbManager.getInstance().applyInstallData(json);
                    return true;
                }
                AppLogger.i("IvySdk", "cached install data is empty");
                AppPreferences.store.remove("cache_install_data");
            } catch (Exception ex) {
                AppLogger.i("IvySdk", "format cached install data failed:" + data);
            }
        }
        return false;
    }

    /**
     * Each typed getter follows the same path: a missing key, an entry that is not an object, or a
     * missing or mistyped val or vid throws inside the try, leaving got false. An exposure is
     * reported only after both fields have been read.
     */
    @Override
    public boolean getBoolean(String key, boolean defVal) {
        boolean result = defVal;
        if (key != null && !key.isEmpty()) {
            boolean got = false;
            if (mergedAbData != null) {
                try {
                    JSONObject ob = mergedAbData.optJSONObject(key);
                    boolean value = ob.getBoolean("val");
                    String vid = ob.getString("vid");
                    IvyTrackManager.getInstance().report("sdk_ab_exposure", "common", "sdk", androidx.collection.a_2.h(vid));
                    AppLogger.i("IvySdk", "getAbConfigBoolean:key:" + key + "->" + value);
                    result = value;
                    got = true;
                } catch (Exception ex) {

                }
            }
            if (!got && defaultValues != null) {
                // A null or empty key skips every lookup and returns defVal unchanged.
                result = defaultValues.optBoolean(key, defVal);
            }
        }
        return result;
    }

    @Override
    public double getDouble(String key, double defVal) {
        double result = defVal;
        if (key != null && !key.isEmpty()) {
            boolean got = false;
            if (mergedAbData != null) {
                try {
                    JSONObject ob = mergedAbData.optJSONObject(key);
                    double value = ob.getDouble("val");
                    String vid = ob.getString("vid");
                    IvyTrackManager.getInstance().report("sdk_ab_exposure", "common", "sdk", androidx.collection.a_2.h(vid));
                    AppLogger.i("IvySdk", "getAbConfigDouble:key:" + key + "->" + value);
                    result = value;
                    got = true;
                } catch (Exception ex) {

                }
            }
            if (!got && defaultValues != null) {
                result = defaultValues.optDouble(key, defVal);
            }
        }
        return result;
    }

    @Override
    public float getFloat(String key, float defVal) {
        float result = defVal;
        if (key != null && !key.isEmpty()) {
            // Narrows the double lookup, so a value outside float range becomes infinity.
            result = (float) getDouble(key, defVal);
        }
        return result;
    }

    @Override
    public int getInt(String key, int defVal) {
        int result = defVal;
        if (key != null && !key.isEmpty()) {
            boolean got = false;
            if (mergedAbData != null) {
                try {
                    JSONObject ob = mergedAbData.optJSONObject(key);
                    int value = ob.getInt("val");
                    String vid = ob.getString("vid");
                    IvyTrackManager.getInstance().report("sdk_ab_exposure", "common", "sdk", androidx.collection.a_2.h(vid));
                    AppLogger.i("IvySdk", "getAbConfigInt:key:" + key + "->" + value);
                    result = value;
                    got = true;
                } catch (Exception ex) {

                }
            }
            if (!got && defaultValues != null) {
                result = defaultValues.optInt(key, defVal);
            }
        }
        return result;
    }

    @Override
    public long getLong(String key, long defVal) {
        long result = defVal;
        if (key != null && !key.isEmpty()) {
            boolean got = false;
            if (mergedAbData != null) {
                try {
                    JSONObject ob = mergedAbData.optJSONObject(key);
                    long value = ob.getLong("val");
                    String vid = ob.getString("vid");
                    IvyTrackManager.getInstance().report("sdk_ab_exposure", "common", "sdk", androidx.collection.a_2.h(vid));
                    AppLogger.i("IvySdk", "getAbConfigLong:key:" + key + "->" + value);
                    result = value;
                    got = true;
                } catch (Exception ex) {

                }
            }
            if (!got && defaultValues != null) {
                result = defaultValues.optLong(key, defVal);
            }
        }
        return result;
    }

    @Override
    public String getString(String key, String defVal) {
        String result = defVal;
        if (key != null && !key.isEmpty()) {
            boolean got = false;
            try {
                // Here the null check sits inside the try as well, and a failed lookup prints its
                // stack trace before the fallback runs.
                if (mergedAbData != null) {
                    JSONObject ob = mergedAbData.optJSONObject(key);
                    String value = ob.getString("val");
                    String vid = ob.getString("vid");
                    IvyTrackManager.getInstance().report("sdk_ab_exposure", "common", "sdk", androidx.collection.a_2.h(vid));
                    AppLogger.i("IvySdk", "getAbConfigString:key:" + key + "->" + value);
                    result = value;
                    got = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (!got && defaultValues != null) {
                result = defaultValues.optString(key, defVal);
            }
        }
        return result;
    }

    @Override
    public String getAppsflyerId() {
        String id = AppPreferences.store.getString("appsflyer_id", "");
        // An empty stored value counts as absent, and a UUID from AppUtil is returned in its
        // place.
        if (id.isEmpty()) {
            id = AppUtil.getOrCreateUuid();
        }
        return id;
    }

    @Override
    public String toJsonString() {
        // Returns "{}" on other channels or before any data has been merged.
        if (channel == 0 && mergedAbData != null) {
            return this.mergedAbData.toString();
        }
        return "{}";
    }

    @Override
    public void setDefault(String key, Object value) {

    }

    @Override
    public void setOverride(String key, Object value) {
        // ConcurrentHashMap rejects null keys and values, so a null argument here throws
        // NullPointerException.
        overrides.put(key, value);
    }

    public String getSource() {
        return this.source;
    }

    /**
     * Returns the live map rather than a copy, so changes to it affect the next fetch.
     */
    public Map<String, Object> getOverrides() {
        return overrides;
    }
}
