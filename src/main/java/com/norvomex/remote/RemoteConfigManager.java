/*
 * Gives the app one shared RemoteConfigService. Every method forwards its arguments unchanged to a
 * single RCManager held in a field and returns that call's result, so all callers read and load
 * through the same RCManager state. The instance is created lazily on the first getInstance call
 * and then lives for the rest of the process.
 */
package com.norvomex.remote;

import java.util.Map;

import org.json.JSONObject;

public class RemoteConfigManager implements RemoteConfigService {

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the lock
     * in getInstance.
     */
    private static volatile RemoteConfigManager instance;

    public static final String TAG = "IvyRemoteConfig";
    /**
     * Created together with the singleton, so there is one per process and it is never replaced.
     */
    private RCManager manager = new RCManager();

    public static RemoteConfigManager getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    private RemoteConfigManager() {
    }

    @Override
    public boolean getBoolean(String key) {
        return manager.getBoolean(key);
    }

    @Override
    public double getDouble(String key) {
        return manager.getDouble(key);
    }

    @Override
    public int getInt(String key) {
        return manager.getInt(key);
    }

    @Override
    public long getLong(String key) {
        return manager.getLong(key);
    }

    @Override
    public String getString(String key) {
        return manager.getString(key);
    }

    @Override
    public boolean has(String key) {
        return manager.has(key);
    }

    @Override
    public void loadAbData(String uuid, boolean useFirebase, Map<String, Object> params, AbDataCallback callback) {
        manager.loadAbData(uuid, useFirebase, params, callback);
    }

    @Override
    public void loadLocalConfig(LocalConfigCallback callback) {
        manager.loadLocalConfig(callback);
    }

    @Override
    public void loadRemoteData(String packageName, boolean useFirebase, JSONObject defaults, Map<String, Object> params, RemoteDataCallback callback) {
        manager.loadRemoteData(packageName, useFirebase, defaults, params, callback);
    }

    @Override
    public void loadUserInfo(String userId, UserInfoCallback callback) {
        manager.loadUserInfo(userId, callback);
    }

    @Override
    public void setDefaultData(Map<String, Object> defaults) {
        manager.setDefaultData(defaults);
    }

    @Override
    public void clearCachedAppConfig() {
        manager.clearCachedAppConfig();
    }

    @Override
    public void clearCachedRemoteConfig() {
        manager.clearCachedRemoteConfig();
    }

}
