/*
 * Wraps Firebase Remote Config. fetch takes the component's default instance, sets a minimum fetch
 * interval, fetches and activates, then reports through a FetchCallback and TrackerManager.
 * remoteConfig is set only by fetch, so fetch must run first. Until then the typed getters return
 * false, 0.0, 0L or an empty string, and setDefaults only logs an error. Each getter looks in
 * remoteConfig.g.c_3 first and then in remoteConfig.g.d, calling handler.a only for a hit in c_3.
 * It calls f.f with the key and type name when neither source gives a usable value.
 */
package com.norvomex.firebase;

import androidx.media3.common.k0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.g;
import com.google.firebase.remoteconfig.internal.d;
import com.google.firebase.remoteconfig.l_2;
import com.google.firebase.remoteconfig.m_2;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;

import common.AppLogger;
import common.AuthProvider;


import cloud.CloudProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import w8.f;

/**
 * 云端配置
 */

public class FbRemoteConfig implements AuthProvider {
    private static final String TAG = "FireRemote";

    /**
     * Replaced on every fetch call, and null until the first one.
     */
    private g remoteConfig;
    /**
     * Guards setDefaults so that only the first non-null argument is acted on.
     */
    private boolean defaultsApplied = false;

    /**
     * setDefault carries fetch's fetchFirst flag, so the full key/value dump to TrackerManager
     * happens only after a first fetch. The callback gets false on failure and true on success.
     */
    private void onFetchComplete(boolean setDefault, CloudProvider.FetchCallback callback, Task task) {
        if (!task.isSuccessful()) {
            TrackerManager.getInstance().trackText("Firebase", "RemoteConfig拉取失败", LogLevel.WARNING, "");
            if (callback != null) {
                callback.onComplete(false);
            }
            return;
        }
        if (setDefault) {
            f handler = remoteConfig.g;
            // The HashSet merges keys present in both c_3 and d, so each key is read once through
            // handler.e.
            HashSet<String> allKeysFromStorage = new HashSet<>();
            allKeysFromStorage.addAll(f.c(handler.c_3));
            allKeysFromStorage.addAll(f.c(handler.d));
            HashMap<String, m_2> configValueHashMap = new HashMap<>();
            for (String key : allKeysFromStorage) {
                configValueHashMap.put(key, handler.e(key));
            }
            Set<String> keys = configValueHashMap.keySet();
            HashMap<String, Object> values = new HashMap<>();
            for (String key : keys) {
                // A key whose conversion throws is only logged and left out of the tracked map;
                // the remaining keys are still collected.
                try {
                    values.put(key, configValueHashMap.get(key).a());
                } catch (Exception e) {
                    AppLogger.warn("TAG", "转换firebsae remoteconfig 值失败，key=" + key);
                }
            }
            TrackerManager.getInstance().trackMap("Firebase", "RemoteConfig拉取成功", LogLevel.NORMAL, values);
        }
        if (callback != null) {
            callback.onComplete(true);
        }
    }


    /**
     * A stored string yields true or false only if it fully matches f.e or f.f. A c_3 value
     * matching neither falls through to d. For example, c_3 holding "maybe" and d holding a string
     * that matches f.e returns true.
     */
    public boolean getBoolean(String key) {
        g config = remoteConfig;
        if (config != null) {
            f handler = config.g;
            w8.c activatedCache = handler.c_3;
            String activatedValue = f.d(activatedCache, key);
            Pattern falsePattern = f.f;
            Pattern truePattern = f.e;
            if (activatedValue != null) {
                if (truePattern.matcher(activatedValue).matches()) {
                    handler.a(key, f.b(activatedCache));
                    return true;
                }
                if (falsePattern.matcher(activatedValue).matches()) {
                    handler.a(key, f.b(activatedCache));
                    return false;
                }
            }
            // A value found in d returns without the handler.a call made for hits in c_3.
            String defaultValue = f.d(handler.d, key);
            if (defaultValue != null) {
                if (truePattern.matcher(defaultValue).matches()) {
                    return true;
                }
                if (falsePattern.matcher(defaultValue).matches()) {
                    return false;
                }
            }
            f.f(key, "Boolean");
        }
        // Reached before any fetch, or when neither source holds a matching string.
        return false;
    }

    public double getDouble(String key) {
        g config = remoteConfig;
        if (config != null) {
            f handler = config.g;
            w8.c activatedCache = handler.c_3;
            com.google.firebase.remoteconfig.internal.b activatedContainer = f.b(activatedCache);
            Double defaultValue = null;
            Double activatedValue;
            if (activatedContainer != null) {
                try {
                    // A JSONException from this lookup leaves activatedValue null, so the defaults
                    // are tried next.
                    activatedValue = activatedContainer.b.getDouble(key);
                } catch (JSONException e) {
                    activatedValue = null;
                }
            } else {
                activatedValue = null;
            }
            if (activatedValue != null) {
                handler.a(key, f.b(activatedCache));
                return activatedValue;
            }
            com.google.firebase.remoteconfig.internal.b defaultsContainer = f.b(handler.d);
            if (defaultsContainer != null) {
                try {
                    defaultValue = defaultsContainer.b.getDouble(key);
                } catch (JSONException e) {
                }
            }
            if (defaultValue != null) {
                return defaultValue;
            }
            f.f(key, "Double");
        }
        // 0.0 means either no fetch yet or no readable value in either source.
        return 0.0;
    }

    /**
     * Uses the same two-step lookup as getDouble, with 0L as the final fallback.
     */
    public long getLong(String key) {
        g config = remoteConfig;
        if (config != null) {
            f handler = config.g;
            w8.c activatedCache = handler.c_3;
            com.google.firebase.remoteconfig.internal.b activatedContainer = f.b(activatedCache);
            Long defaultValue = null;
            Long activatedValue;
            if (activatedContainer != null) {
                try {
                    activatedValue = activatedContainer.b.getLong(key);
                } catch (JSONException e) {
                    activatedValue = null;
                }
            } else {
                activatedValue = null;
            }
            if (activatedValue != null) {
                handler.a(key, f.b(activatedCache));
                return activatedValue;
            }
            com.google.firebase.remoteconfig.internal.b defaultsContainer = f.b(handler.d);
            if (defaultsContainer != null) {
                try {
                    defaultValue = defaultsContainer.b.getLong(key);
                } catch (JSONException e) {
                }
            }
            if (defaultValue != null) {
                return defaultValue;
            }
            f.f(key, "Long");
        }
        return 0L;
    }

    public String getString(String key) {
        g config = remoteConfig;
        if (config != null) {
            f handler = config.g;
            w8.c activatedCache = handler.c_3;
            // Unlike getBoolean, any non-null string from c_3 is returned without pattern checks.
            String activatedValue = f.d(activatedCache, key);
            if (activatedValue != null) {
                handler.a(key, f.b(activatedCache));
                return activatedValue;
            }
            String defaultValue = f.d(handler.d, key);
            if (defaultValue != null) {
                return defaultValue;
            }
            f.f(key, "String");
        }
        return "";
    }

    /**
     * fetchFirst selects the minimum fetch interval, 3600 seconds for a first fetch and 86400
     * otherwise, and is passed on to onFetchComplete.
     */
    public void fetch(boolean fetchFirst, CloudProvider.FetchCallback callback) {
        // Re-read on every call, so remoteConfig is non-null from the first fetch onward.
        remoteConfig = w6.g.e().b(RemoteConfigComponent.class).getDefault();
        l_2.a_2 settingsBuilder = new l_2.a_2();
        long minInterval;
        if (fetchFirst) {
            minInterval = 3600L;
        } else {
            minInterval = 86400L;
        }
        if (minInterval < 0L) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.formatLong(minInterval,
                    "Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument"));
        }
        settingsBuilder.a = minInterval;
        l_2 settings = new l_2(settingsBuilder);
        g configForSettings = remoteConfig;
        com.google.firebase.remoteconfig.e settingsTask = new com.google.firebase.remoteconfig.e(configForSettings, settings);
        // Tasks.call runs settingsTask on the executor remoteConfig.b_4 and is not awaited; the
        // fetch chain below is built straight away.
        Tasks.call(configForSettings.b_4, settingsTask);
        g configForFetch = remoteConfig;
        com.google.firebase.remoteconfig.internal.c fetchHandler = configForFetch.f;
        d metadata = fetchHandler.h;
        long defaultFetchInterval = com.google.firebase.remoteconfig.internal.c.j;
        // The interval for this fetch comes from the metadata key
        // "minimum_fetch_interval_in_seconds", falling back to c.j when nothing is stored.
        long fetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // Copies the handler's headers, so the added fetch-type header does not change
        // fetchHandler.i.
        HashMap headers = new HashMap<>(fetchHandler.i);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.f.b();
        w8.d fetchContinuation = new w8.d(fetchHandler, fetchInterval, headers);
        // The result of fetchHandler.f.b() feeds the fetch continuation and then a success step.
        // Activation runs on remoteConfig.b_4 only if those succeed. onFetchComplete receives the
        // final task whether the chain failed or succeeded.
        Task fetchTask = cachedTask.continueWithTask(fetchHandler.c, fetchContinuation)
                .onSuccessTask(h7.m_2.INSTANCE, new androidx.activity.compose.b(13));
        k0 activateContinuation = new k0(configForFetch, 5);
        fetchTask.onSuccessTask(configForFetch.b_4, activateContinuation)
                .addOnCompleteListener(task -> onFetchComplete(fetchFirst, callback, task));
    }

    /**
     * For example, "{\"a\":1,\"b\":\"x\"}" becomes {a=1, b=x} and is passed to remoteConfig.b. A
     * null from opt is stored as an empty string.
     */
    public void setDefaults(String defaultValues) {
        try {
            if (defaultValues != null && !defaultsApplied) {
                // The flag is raised before parsing, so a call that then fails on bad JSON or a
                // null remoteConfig still blocks later calls.
                defaultsApplied = true;
                HashMap<String, Object> maps = new HashMap<>();
                JSONObject json = new JSONObject(defaultValues);
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = json.opt(key);
                    maps.put(key, value == null ? "" : value);
                }
                if (remoteConfig != null) {
                    remoteConfig.b(maps);
                } else {
                    // A call made before fetch lands here. The exception is caught below and only
                    // logged.
                    throw new IllegalAccessException("had not call init firebase remote config before use");
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "setup default remote config data err:" + e.getMessage());
        }
    }
}
