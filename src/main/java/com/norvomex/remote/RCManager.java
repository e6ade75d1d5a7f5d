/*
 * Serves typed config values, looked up first in a JSON object and then in caller-set defaults.
 * The constructor starts an asynchronous read of the cache file, and applyCachedData fills
 * remoteConfigData when the read finishes. loadLocalConfig fills that object only while it is
 * still empty. A successful loadRemoteData replaces it and rewrites the cache. Network and
 * local-config work is delegated to a RemoteConfig instance, whose results are forwarded to the
 * caller's callbacks.
 */
package com.norvomex.remote;

import com.norvomex.base.util.AppUtil;

import core.AppContext;
import common.AppLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.helpers.MultiAdapter;

public class RCManager implements RemoteConfigService {

    public static final String KEY_FILE_CACHE_REMOTE_CONFIG = "rc.dat";
    public static final String KEY_LAST_REFRESH_TIME = "_rc_last_refresh_time_";

    private static final String TAG = "SdkRemoteConfig";
    private RemoteConfig dataManager = new RemoteConfig();
    /**
     * While this is null, every getter returns its default; once it is set, the optX methods
     * return the JSON value for the key, or the default if the key is missing.
     */
    private JSONObject remoteConfigData = null;
    /**
     * A default is used only if its boxed type matches the getter. For example, an Integer 5 under
     * "x" makes getInt("x") fall back to 5, but getLong("x") falls back to 0.
     */
    private Map<String, Object> defaultData = new HashMap<>();

    public RCManager() {
        loadCacheRemoteData();
        return;
    }

    /**
     * A null result leaves remoteConfigData unchanged, and text that does not parse as a JSON
     * object is logged and ignored.
     */
    private void applyCachedData(String cachedData) {
        if (cachedData != null) {
            try {
                remoteConfigData = new JSONObject(cachedData);
                AppLogger.e(TAG, "load local cached remote data success:".concat(cachedData));
            } catch (Exception e) {
                AppLogger.e(TAG, MultiAdapter.appendErrorMessage(e, new StringBuilder("load local cached remote data failed:")));
            }
        }
        return;
    }

    private void loadCacheRemoteData() {
        try {
            // Only exceptions thrown while starting the read are caught here; parse failures are
            // handled later in applyCachedData.
            AppUtil.readFileAsync(AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + KEY_FILE_CACHE_REMOTE_CONFIG, this::applyCachedData);
        } catch (Exception e) {
            AppLogger.e(TAG, "load local cached remote data failed");
        }

        return;
    }

    @Override
    public void clearCachedAppConfig() {
        dataManager.clearLocalConfig();
        return;
    }

    @Override
    public void clearCachedRemoteConfig() {
        // After this, getters return defaults until cached, local or remote data is loaded again.
        remoteConfigData = null;
        AppUtil.deleteCacheFile(AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + KEY_FILE_CACHE_REMOTE_CONFIG);
    }

    @Override
    public boolean getBoolean(String key) {
        boolean defaultValue = false;

        if (defaultData.get(key) instanceof Boolean) {
            defaultValue = (boolean) defaultData.get(key);
        }

        if (remoteConfigData != null) {
            return remoteConfigData.optBoolean(key, defaultValue);
        }

        return defaultValue;
    }



    @Override
    public double getDouble(String key) {
        double defaultValue = 0;

        if (defaultData.get(key) instanceof Double) {
            defaultValue = (double) defaultData.get(key);
        }

        if (remoteConfigData != null) {
            return remoteConfigData.optDouble(key, defaultValue);
        }

        return defaultValue;
    }

    @Override
    public int getInt(String key) {
        AppLogger.e(TAG, "getInt :" + key);
        AppLogger.e(TAG, "defaultData :" + defaultData);
        AppLogger.e(TAG, "remoteConfigData :" + remoteConfigData);

        int defaultValue = 0;

        // Because the check is instanceof Integer, a Long default such as 5L is ignored here and 0
        // is used instead.
        if (defaultData.get(key) instanceof Integer) {
            defaultValue = (int) defaultData.get(key);
        }

        if (remoteConfigData != null) {
            // A stored number such as 2.9 comes back as 2, since optInt takes the int value of a
            // number.
            return remoteConfigData.optInt(key, defaultValue);
        }

        return defaultValue;
    }

    @Override
    public long getLong(String key) {
        long defaultValue = 0;

        if (defaultData.get(key) instanceof Long) {
            defaultValue = (long) defaultData.get(key);
        }

        if (remoteConfigData != null) {
            return remoteConfigData.optLong(key, defaultValue);
        }

        return defaultValue;
    }

    @Override
    public String getString(String key) {
        String defaultValue = "";

        if (defaultData.get(key) instanceof String) {
            defaultValue = (String) defaultData.get(key);
        }

        if (remoteConfigData != null) {
            // optString returns non-string values in text form; for example, the number 3 becomes
            // "3".
            return remoteConfigData.optString(key, defaultValue);
        }

        return defaultValue;
    }

    @Override
    public boolean has(String key) {
        boolean hasKey;

        // Null and empty keys count as absent. Any other key counts if it is present in either the
        // JSON data or the defaults, whatever the default's type.
        if (key == null || key.isEmpty()) {
            hasKey = false;
        } else {
            hasKey = remoteConfigData != null && remoteConfigData.has(key)
                    || defaultData.containsKey(key);
        }

        return hasKey;
    }

    @Override
    public void loadAbData(String userId, boolean abKUserIdKey, Map<String, Object> abEventsKey, RemoteConfigService.AbDataCallback callback) {
        // The caller's callback is invoked without a null check, so a non-null callback is
        // required here, unlike in the other loaders.
        dataManager.postAbConfigAsync(userId,abKUserIdKey,abEventsKey, new RemoteConfigService.AbDataCallback() {
            @Override
            public void onResult(JSONObject data) {
                callback.onResult(data);
            }
        });
        return;
    }

    @Override
    public void loadLocalConfig(RemoteConfigService.LocalConfigCallback appConfigCallback) {
        dataManager.getLocalConfig(new RemoteConfigService.LocalConfigCallback() {
            @Override
            public void onResult(JSONObject data) {
                if (appConfigCallback != null) {
                    appConfigCallback.onResult(data);
                }
                // Local data fills the config only when nothing is set yet, so cached or remote
                // data that is already loaded takes precedence over the local "remoteConfig"
                // object.
                if(remoteConfigData == null) remoteConfigData = data.optJSONObject("remoteConfig");
                return;
            }
        });

        return;
    }

    // On success the fetched remote config replaces the current one and is written to the cache file.
    @Override
    public void loadRemoteData(String userId, boolean abTestKey, JSONObject firebaseRemoteConfig, Map<String ,Object> abEventsKey,RemoteDataCallback remoteConfigCallback) {
        dataManager.loadRemoteConfig(userId, abTestKey, firebaseRemoteConfig, abEventsKey, new RemoteConfigService.RemoteDataCallback() {
            @Override
            public void onResult(boolean result, JSONObject data) {
                // The caller is notified before the field is updated, so getters called inside
                // that callback still see the previous data.
                if (remoteConfigCallback != null) {
                    remoteConfigCallback.onResult(result, data);
                }

                if (result && data != null) {
                    remoteConfigData = data;
                    AppLogger.e(TAG,"loaded remote data:"+remoteConfigData);
                    // A failed or null result leaves both the current data and the cache file as
                    // they were.
                    AppUtil.writeCacheFile(KEY_FILE_CACHE_REMOTE_CONFIG,data.toString());
                    return;
                }
                return;
            }
        });
        return;
    }

    @Override
    public void loadUserInfo(String userId, RemoteConfigService.UserInfoCallback callback) {
        // Fetching user tags does not change config state; the result is only forwarded, and it is
        // dropped when the callback is null.
        dataManager.fetchUserTagsAsync(userId, new RemoteConfigService.UserInfoCallback() {
            @Override
            public void onResult(String userInfo) {
                if (callback != null) {
                    callback.onResult(userInfo);
                }
            }
        });
        return;
    }

    @Override
    public void setDefaultData(Map<String, Object> map) {
        // putAll merges, so later maps overwrite defaults for the same key and keep all other
        // keys.
        defaultData.putAll(map);
    }

}
