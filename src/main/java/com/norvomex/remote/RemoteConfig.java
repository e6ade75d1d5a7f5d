/*
 * Fetches remote configuration and A/B configuration from a server on a cached thread pool, then
 * posts results to the main thread. loadRemoteConfig stores the local JSON's data version in
 * apiVersion, and postAbConfigAsync later sends that same value, so an A/B request made before any
 * config load sends an empty version. Both request paths build the same device and attribution
 * POST body, unwrap the response's "data" field through RemoteDataParser.decrypt and a Brotli
 * step, and parse it to JSON. Remote config responses also cache country and install attribution
 * preferences, which later POST bodies read back.
 */
package com.norvomex.remote;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;


import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.util.AppUtil;
import com.norvomex.base.util.BrotliUtil;
import com.norvomex.base.util.NetworkUtils;

import core.AppContext;
import common.AppLogger;

import app.helpers.MultiAdapter;

import prefs.AppPreferences;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfig {
    public static final String REMOTE_CONFIG_URL = "https://config.remote.example/api/external/v1/distribution/remote_config/edata";
    /**
     * Backup endpoints are used when the caller passes useBackup true, and in that case
     * buildPostBody also adds the signature hash.
     */
    public static final String REMOTE_CONFIG_BACKUP_URL = "https://203.0.113.10:8888/api/external/v1/distribution/remote_config/edata";
    public static final String AB_CONFIG_URL = "https://config.remote.example/api/external/v1/distribution/ab_config/edata";
    public static final String AB_CONFIG_BACKUP_URL = "https://203.0.113.10:8888/api/external/v1/distribution/ab_config/edata";
    public static final String USER_INFO_URL = "https://config.remote.example/api/external/v1/distribution/user/info";
    public static final boolean DEBUG_MODE = false;
    /**
     * Preference key holding the wall-clock milliseconds of the last load whose decoded config had
     * at least one key.
     */
    public static final String LAST_REFRESH_TIME_KEY = "_rc_last_refresh_time_";
    /**
     * Preference key under which fetchUserTags caches the whole user info "data" object as a JSON
     * string.
     */
    public static final String USER_TAGS_CACHE_KEY = "sdk_cache_user_tags";

    private final LocalConfigStore localConfig;
    private final ExecutorService executor;
    private final Handler mainHandler;
    /**
     * Holds the "v_api" value from the last loadRemoteConfig call. It is empty until then and is
     * read by postAbConfigAsync.
     */
    private String apiVersion;

    public RemoteConfig() {
        this.localConfig = new LocalConfigStore();
        this.apiVersion = "";
        // A cached pool creates a new thread when no idle one exists, so concurrent requests run
        // in parallel rather than queueing.
        this.executor = Executors.newCachedThreadPool();
        // A main-looper handler, so the callbacks posted through it run on the UI thread and not
        // on the executor thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Entry points for the tasks posted to the main handler and the executor.
    public static void dispatchEmptyLoad() {
        logEmptyLoad();
    }

    public static void dispatchSuccess(RemoteConfigService.RemoteDataCallback callback, JSONObject config) {
        logSuccess(callback, config);
    }

    public static void dispatchNullCallback(RemoteConfigService.AbDataCallback callback) {
        notifyNullCallback(callback);
    }

    public static void dispatchFailure(RemoteConfigService.RemoteDataCallback callback, JSONObject fallbackConfig) {
        logFailure(callback, fallbackConfig);
    }

    /**
     * Lets code outside the instance reach the private fetchUserTags. The callback runs on
     * whatever thread calls this, not through mainHandler.
     */
    public static void runFetchUserTags(RemoteConfig remoteConfig, String appKey,
                                        RemoteConfigService.UserInfoCallback callback) {
        remoteConfig.fetchUserTags(appKey, callback);
    }

    public static void dispatchFailureWithError(RemoteConfigService.RemoteDataCallback callback,
                                                JSONObject fallbackConfig, Exception e) {
        logFailureWithError(callback, fallbackConfig, e);
    }

    public static void dispatchNullDirect(RemoteConfigService.AbDataCallback callback) {
        notifyNullDirect(callback);
    }

    public static void dispatchResult(RemoteConfigService.AbDataCallback callback, JSONObject result) {
        deliverResult(callback, result);
    }

    /**
     * Get local config through the callback.
     */
    public void getLocalConfig(RemoteConfigService.LocalConfigCallback callback) {
        localConfig.loadLocalConfig(callback);
    }

    /**
     * Fetch remote config asynchronously.
     * @param baseParams App id sent to the server
     * @param useBackup Whether to use the alternate server
     * @param defaultJson Local configuration, source of the data version and fallback result
     * @param extraParams Additional parameters
     * @param callback Result callback
     */
    public void loadRemoteConfig(String baseParams, boolean useBackup,
                                  JSONObject defaultJson, Map<String, Object> extraParams,
                                  RemoteConfigService.RemoteDataCallback callback) {
        // The chained assignment updates the shared field for later A/B posts and also captures
        // the value locally for the task. optString yields "" when "v_api" is absent. defaultJson
        // must be non-null here, on the caller's thread.
        String version = apiVersion = defaultJson.optString("v_api");
        AppLogger.info("IvyRemoteConfig", "start load remote data");
        // Network work happens on the executor. The callback is later posted to the main thread by
        // loadRemoteData.
        executor.submit(() -> loadRemoteData(baseParams, version, useBackup, extraParams, defaultJson, callback));
    }

    /**
     * Fetch user tags and pass the country code to the callback.
     */
    public void fetchUserTagsAsync(String appKey, RemoteConfigService.UserInfoCallback callback) {
        executor.submit(new androidx.media3.exoplayer.drm.d(this, appKey, callback, 4));
    }

    /**
     * Clear local configuration cache.
     */
    public void clearLocalConfig() {
        localConfig.clearAll();
    }

    /**
     * Post AB config request asynchronously.
     */
    public void postAbConfigAsync(String urlParams, boolean useBackup,
                                   Map<String, Object> extraParams, RemoteConfigService.AbDataCallback callback) {
        // The body is built on the caller's thread. It therefore captures apiVersion and the
        // cached preferences as they are at call time, not when the task runs.
        final JSONObject postData = buildPostBody(urlParams, useBackup, apiVersion, extraParams);
        executor.submit(() -> postAbConfig(useBackup, postData, callback));
    }

    private void postAbConfig(boolean useBackup, JSONObject postData,
                               RemoteConfigService.AbDataCallback callback) {
        String urlBase = useBackup ? AB_CONFIG_BACKUP_URL : AB_CONFIG_URL;
        // A null response goes to notifyNullDirect. Every branch below ends by giving the callback
        // either a JSONObject or null.
        String response = RemoteDataTask.post(urlBase, postData);
        if (response != null) {
            AppLogger.info("IvyRemoteConfig", "ab server data:");
            try {
                JSONObject jsonObj = new JSONObject(response);
                // getString throws when "data" is missing. The catch below then delivers null.
                String encryptedData = jsonObj.getString("data");
                String decryptedData = RemoteDataParser.decrypt(encryptedData);
                decryptedData = BrotliUtil.decompressIfNeeded(false, decryptedData);
                AppLogger.info("IvyRemoteConfig", decryptedData);
                final Pair<Boolean, JSONObject> result = RemoteDataParser.parseToPair(decryptedData);
                // This is non-null only when parsing produced an object. For example, a payload of
                // "[1]" fails to parse and yields null.
                final JSONObject resultData = (result.first && result.second != null) ? result.second : null;
                mainHandler.post(() -> dispatchResult(callback, resultData));
            } catch (Exception e) {
                mainHandler.post(() -> dispatchNullCallback(callback));
            }
        } else {
            mainHandler.post(() -> dispatchNullDirect(callback));
        }
    }

    /**
     * Runs on the executor. A non-empty config posts dispatchSuccess. Any exception, including the
     * deliberate one for a null response, posts dispatchFailureWithError with the caller's
     * defaultJson.
     */
    private void loadRemoteData(String baseParams, String apiVersion, boolean isBackupEnabled,
                                 Map<String, Object> extraParams, JSONObject defaultJson,
                                 RemoteConfigService.RemoteDataCallback callback) {
        try {
            JSONObject remoteConfig = requestRemoteConfig(baseParams, apiVersion, isBackupEnabled, extraParams);
            if (remoteConfig == null) {
                // Posts the empty-load tracking event first. The throw then reaches the outer
                // catch, so the caller still receives (false, defaultJson).
                mainHandler.post(RemoteConfig::dispatchEmptyLoad);
                throw new Exception("no remote data loaded, use local config");
            }

            // 1. Process default_json configuration
            if (remoteConfig.has("default_json")) {
                JSONObject configToSave;
                try {
                    // If "default_json" is not an object (for example, a string), getJSONObject
                    // throws and the caller's local defaultJson is saved instead.
                    configToSave = remoteConfig.getJSONObject("default_json");
                    AppLogger.info("IvyRemoteConfig", "loaded default json :" + configToSave);
                } catch (Exception e) {
                    AppLogger.error("IvyRemoteConfig", "get default json err:" + e.getMessage());
                    configToSave = defaultJson;
                }
                // The saved JSON lives separately in LocalConfigStore, which is why the key is
                // removed from the config before it reaches the callback.
                localConfig.saveDefaultJson(configToSave.toString());
            }

            // 2. Process _IVYSDK_CONFIG
            if (remoteConfig.has("_IVYSDK_CONFIG")) {
                try {
                    JSONObject ivySdkConfig = remoteConfig.getJSONObject("_IVYSDK_CONFIG");
                    AppLogger.info("IvyRemoteConfig", "_IVYSDK_CONFIG:" + ivySdkConfig);

                    try {
                        // getString throws when "country" is absent. The inner catch keeps the
                        // install data step below running.
                        String country = ivySdkConfig.getString("country");
                        AppPreferences.prefs.putString("cache_country_code", country);
                    } catch (Exception ignored) {}

                    JSONObject installData = new JSONObject();
                    // Only these ten attribution keys are copied. A key for which getStringOrNull
                    // returns null is left out of installData.
                    String[] keys = {
                        "media_source", "campaign_id", "campaign_name", "adset_name", "adset_id",
                        "media_channel", "siteid", "ad_type", "ad_name", "ad_id"
                    };
                    for(String key : keys) {
                       String val = AppUtil.getStringOrNull(ivySdkConfig, key);
                       if(val != null) installData.put(key, val);
                    }
                    // buildPostBody merges this JSON into every later request after its own
                    // fields. For example, {"media_source":"x"} here overrides the
                    // "_af_media_source_" value put earlier in the body.
                    AppPreferences.prefs.putString("cache_install_data", installData.toString());
                } catch (Exception ignored) {}
            }

            // The length still counts "default_json". A response of only {"default_json":{...}}
            // therefore updates the refresh time and succeeds with an object that is empty after
            // removal.
            if (remoteConfig.length() > 0) {
                AppPreferences.prefs.putLong(LAST_REFRESH_TIME_KEY, System.currentTimeMillis());
                try {
                    remoteConfig.remove("default_json");
                } catch (Exception ignored) {}
                
                mainHandler.post(() -> dispatchSuccess(callback, remoteConfig));
            } else {
                // Reached only when the decoded response is an empty object {}.
                mainHandler.post(new androidx.media3.exoplayer.audio.d(10, callback, defaultJson));
            }
        } catch (Exception e) {
            AppLogger.error("IvyRemoteConfig", "load remote data failed, use local config");
            mainHandler.post(() -> dispatchFailureWithError(callback, defaultJson, e));
        }
    }

    /**
     * Returns null when the response is null, lacks "data", or fails to decrypt, decompress or
     * parse. The caller treats null as a failed load.
     */
    private JSONObject requestRemoteConfig(String baseParams, String apiVersion,
                                             boolean isBackupEnabled, Map<String, Object> extraParams) {
        String urlBase = isBackupEnabled ? REMOTE_CONFIG_BACKUP_URL : REMOTE_CONFIG_URL;
        String response = RemoteDataTask.post(urlBase,
                buildPostBody(baseParams, isBackupEnabled, apiVersion, extraParams));
                
        if (response != null) {
            try {
                JSONObject outerJson = new JSONObject(response);
                String encryptedData = outerJson.getString("data");
                String decryptedData = RemoteDataParser.decrypt(encryptedData);
                decryptedData = BrotliUtil.decompressIfNeeded(false, decryptedData);
                Pair<Boolean, JSONObject> result = RemoteDataParser.parseToPair(decryptedData);
                if (result.first && result.second != null) {
                    return result.second;
                }
            } catch (Exception e) {
                AppLogger.error("IvyRemoteConfig", MultiAdapter.appendErrorMessage(e, new StringBuilder("doLoadRemoteData error:")));
            }
        }
        return null;
    }

    /**
     * Runs on the calling thread and invokes the callback directly. It passes country_code (or ""
     * if absent) on success, and null when the request failed.
     */
    private void fetchUserTags(String appKey, RemoteConfigService.UserInfoCallback callback) {
        JSONObject userInfo = fetchUserInfo(appKey);
        if (userInfo != null) {
            AppLogger.debug("REMOTE", userInfo.toString());
            AppPreferences.prefs.putString(USER_TAGS_CACHE_KEY, userInfo.toString());
            callback.onResult(userInfo.optString("country_code"));
        } else {
            callback.onResult(null);
        }
    }

    /**
     * A "code" of 0 marks success. Any other code, a missing field or a parse error returns null.
     */
    private String fetchCountryCode(String appKey) {
        StringBuilder urlBuilder = new StringBuilder(USER_INFO_URL);
        urlBuilder.append("?app_id=").append(appKey);
        urlBuilder.append("&user_id=").append(AppUtil.getOrCreateUuid());
        urlBuilder.append("&user_property=country_code");
        
        String response = RemoteDataTask.loadData(urlBuilder.toString());
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                // optInt defaults to -1, so a response without "code" counts as failure.
                if (json.optInt("code", -1) == 0) {
                    return json.getJSONObject("data").getString("country_code");
                }
            } catch (Exception ignored) {}
        }
        return null;
    }

    /**
     * Any exception from the request or parsing is swallowed and returns null, as does a non-zero
     * or missing "code".
     */
    private JSONObject fetchUserInfo(String appKey) {
        StringBuilder urlBuilder = new StringBuilder(USER_INFO_URL);
        urlBuilder.append("?app_id=").append(appKey);
        urlBuilder.append("&user_id=").append(AppUtil.getUserId());
        
        try {
            String response = RemoteDataTask.loadData(urlBuilder.toString());
            if (response != null) {
                JSONObject json = new JSONObject(response);
                if (json.optInt("code", -1) == 0) {
                    return json.getJSONObject("data");
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Later puts overwrite earlier keys, in this order: cached install data, then extraParams,
     * then security_key. So extraParams can replace any standard field. If an exception occurs,
     * the body is returned with only the fields put before it.
     */
    private JSONObject buildPostBody(String baseParams, boolean isBackupEnabled,
                                       String currentApiVersion, Map<String, Object> extraParams) {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("app_id", baseParams);
            postJson.put("data_version", currentApiVersion);
            postJson.put("user_id", AppUtil.getOrCreateUuid());
            
            String customUserId = AppPreferences.prefs.getString("_custom_user_id_", null);
            // "cuid" is sent only when a custom user id has been stored.
            if (customUserId != null) {
                postJson.put("cuid", customUserId);
            }
            
            postJson.put("brotli", 0);
            postJson.put("brotli_debug", 0);
            postJson.put("app_version", AppUtil.getVersionCode());
            postJson.put("os_version", Build.VERSION.SDK_INT);
            postJson.put("country", AppUtil.getCountryCode());
            postJson.put("os_ram", AppUtil.bytesToGb(AppUtil.getTotalMemBytes()));
            postJson.put("dname", Build.DEVICE);
            postJson.put("modelname", Build.MODEL);
            
            String language = Locale.getDefault().getLanguage();
            postJson.put("language", language);
            postJson.put("network", NetworkUtils.getNetworkType(AppContext.get()));
            
            // Uses the long display name in the default locale without daylight time, for example
            // "Pacific Standard Time".
            String timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.LONG);
            postJson.put("timezone", timezone);
            // The timestamp is sent as a string of epoch milliseconds, not as a number.
            postJson.put("timestamp", String.valueOf(System.currentTimeMillis()));
            postJson.put("afid", AppPreferences.prefs.getString("appsflyer_id", ""));
            postJson.put("media_source", AppPreferences.prefs.getString("_af_media_source_", ""));
            postJson.put("campaign", AppPreferences.prefs.getString("_af_campaign_", ""));
            postJson.put("campaign_id", AppPreferences.prefs.getString("_af_campaign_id_", ""));
            
            boolean isNewUser = AppPreferences.prefs.getBoolean("_app_new_user_", Boolean.FALSE);
            // The new-user flag is sent as the string "1" or "0".
            postJson.put("is_new_user", isNewUser ? "1" : "0");
            postJson.put("bundleId", AppUtil.getPackageName2());
            postJson.put("opt", NetworkUtils.getOptStatus(AppContext.get()));
            
            String cachedInstallData = AppPreferences.prefs.getString("cache_install_data", null);
            if (cachedInstallData != null) {
                // Malformed cached JSON throws here. The outer catch then leaves out the install
                // keys, extraParams and security_key.
                JSONObject installDataJson = new JSONObject(cachedInstallData);
                JSONArray names = installDataJson.names();
                if(names != null) {
                    for(int i=0; i<names.length(); i++) {
                        String key = names.getString(i);
                        postJson.put(key, installDataJson.opt(key));
                    }
                }
            }
            
            // Add custom extra params
            if (extraParams != null) {
                for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                    postJson.put(entry.getKey(), entry.getValue());
                }
            }
            
            if (isBackupEnabled) {
                // The signature hash is added only for backup endpoint requests, and only when the
                // lookup returns non-null.
                String securityKey = AppUtil.getSignatureHash(AppContext.get());
                if (securityKey != null) {
                    postJson.put("security_key", securityKey);
                }
            }
        } catch (Exception e) {
            AppLogger.error("IvyRemoteConfig", MultiAdapter.appendErrorMessage(e, new StringBuilder("formatPostBody error:")));
        }
        return postJson;
    }

    private static void deliverResult(RemoteConfigService.AbDataCallback callback, JSONObject result) {
        callback.onResult(result);
    }

    /**
     * Used when the server gave no response. notifyNullCallback covers decode and parse failures,
     * and both hand the callback null.
     */
    private static void notifyNullDirect(RemoteConfigService.AbDataCallback callback) {
        callback.onResult(null);
    }

    private static void notifyNullCallback(RemoteConfigService.AbDataCallback callback) {
        callback.onResult(null);
    }

    private static void logEmptyLoad() {
        TrackerManager.getInstance().trackText("IVY", "RemoteConfig\u62c9\u53d6\u5931\u8d25", LogLevel.WARNING, "\u8fd4\u56de\u7a7a\u5185\u5bb9");
    }

    /**
     * The callback runs before tracking, so an exception thrown by the callback prevents the
     * tracking event.
     */
    private static void logSuccess(RemoteConfigService.RemoteDataCallback callback, JSONObject config) {
        callback.onResult(true, config);
        TrackerManager.getInstance().trackText("IVY", "RemoteConfig\u62c9\u53d6\u6210\u529f", LogLevel.NORMAL, config.toString());
    }

    private static void logFailure(RemoteConfigService.RemoteDataCallback callback, JSONObject fallbackConfig) {
        callback.onResult(false, fallbackConfig);
        TrackerManager.getInstance().trackText("IVY", "RemoteConfig\u62c9\u53d6\u5931\u8d25", LogLevel.WARNING, "\u8fd4\u56de\u7a7a\u5185\u5bb9");
    }

    private static void logFailureWithError(RemoteConfigService.RemoteDataCallback callback, JSONObject fallbackConfig, Exception e) {
        callback.onResult(false, fallbackConfig);
        // The tracked detail is the exception message, which may be null for exceptions created
        // without one.
        TrackerManager.getInstance().trackText("IVY", "RemoteConfig\u62c9\u53d6\u5931\u8d25", LogLevel.WARNING, e.getMessage());
    }
}
