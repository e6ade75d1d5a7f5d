/*
 * Declares the config contract: typed reads and a presence check by key, loads that hand their
 * result to a callback instead of returning it, a way to set defaults, and two cache clears.
 */
package com.norvomex.remote;

import java.util.Map;

import org.json.JSONObject;

public interface RemoteConfigService {
    boolean getBoolean(String key);
    double getDouble(String key);
    int getInt(String key);
    long getLong(String key);
    String getString(String key);
    boolean has(String key);
    void loadAbData(String uuid, boolean useFirebase, Map<String, Object> params, AbDataCallback callback);
    void loadLocalConfig(LocalConfigCallback callback);
    void loadRemoteData(String key, boolean useFirebase, JSONObject defaults, Map<String, Object> params, RemoteDataCallback callback);
    void loadUserInfo(String userId, UserInfoCallback callback);
    void setDefaultData(Map<String, Object> defaults);

    void clearCachedAppConfig();

    void clearCachedRemoteConfig();

    interface AbDataCallback {
        void onResult(JSONObject data);
    }

    interface LocalConfigCallback {
        void onResult(JSONObject data);
    }

    interface RemoteDataCallback {
        /**
         * Unlike the other callbacks, remote loads report a success flag alongside the data.
         */
        void onResult(boolean success, JSONObject data);
    }

    interface UserInfoCallback {
        void onResult(String userId);
    }
}
