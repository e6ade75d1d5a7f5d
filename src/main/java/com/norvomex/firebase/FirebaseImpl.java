/*
 * Implements CloudProvider on Firebase. init starts Firebase and creates the default push
 * notification channel. Remote config calls go to an FbRemoteConfig, and callCloudFunction invokes
 * a Firebase cloud function and returns its result as a JSON string. The FbRemoteConfig is created
 * by the first fetch. Until then the typed getters return false, 0.0, 0 or an empty string, and
 * setDefaults is ignored.
 */
package com.norvomex.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.compose.ui.graphics.o_2;
import androidx.media3.exoplayer.source.m_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.norvomex.base.billing.CloudFunctionContinuation;

import h8.k_2;
import h8.n_2;
import h8.p_2;

import core.AppContext;
import common.AppLogger;
import common.AuthProvider;

import cloud.CloudProvider;

import remoteconfig.ConfigManager;


import java.util.concurrent.Executor;

import org.json.JSONObject;


public class FirebaseImpl implements CloudProvider, AuthProvider {

    /**
     * Created on the first fetch and kept for later calls; every getter and setDefaults checks it
     * for null.
     */
    private FbRemoteConfig remoteConfig;

    @Override
    public void init() {
        // The channel is created after FirebaseInitializer.initialize returns; onInitComplete has
        // an empty body.
        FirebaseInitializer.initialize();
        createDefaultChannel();
        onInitComplete();
    }

    private void onInitComplete() {
    }

    private void createDefaultChannel() {
        try {
            // Notification channels exist only from API 26, so older devices skip channel
            // creation. Any exception is logged, not thrown.
            if (Build.VERSION.SDK_INT >= 26) {
                androidx.compose.ui.graphics.u.d();
                NotificationChannel channel = androidx.appcompat.app.e.j();
                o_2.d(channel);
                AppContext.getContext().getSystemService(NotificationManager.class)
                        .createNotificationChannel(channel);
                AppLogger.debug("firebase", "default push channel created");
                return;
            }
        } catch (Exception e) {
            AppLogger.error("firebase", "create default push channel failed:" + e.getMessage());
        }
    }

    /**
     * On success, result.a is serialized with fastjson and passed to callback.onSuccess. An
     * exception anywhere in that block, including one thrown by onSuccess, goes to errCallback as
     * "invalid response". On failure, errCallback gets the task's exception message, or "fail" if
     * there is none. Neither callback is null-checked.
     */
    private static void handleCloudFunctionResult(String name, CloudProvider.ResultCallback callback, CloudProvider.ErrorCallback errCallback, Task task) {
        if (task.isSuccessful()) {
            try {
                p_2 result = (p_2) task.getResult();
                Object response = result.a;
                AppLogger.info("FirebaseCloudFunction", name + " got response:" + response);
                String jsonStr = com.alibaba.fastjson.JSON.toJSONString(response);
                AppLogger.error("FirebaseCloudFunction", name + " success with response:" + jsonStr);
                callback.onSuccess(jsonStr);
            } catch (Exception e) {
                AppLogger.error("FirebaseCloudFunction", name + " failed:invalid response");
                errCallback.onFailure("invalid response");
            }
        } else {
            String msg = "fail";
            if (task.getException() != null) {
                msg = task.getException().getMessage();
            }
            AppLogger.error("FirebaseCloudFunction", name + " failed:" + msg);
            errCallback.onFailure(msg);
        }
    }

    @Override
    public boolean getBoolean(String key) {
        if (remoteConfig != null) {
            return remoteConfig.getBoolean(key);
        }
        return false;
    }

    @Override
    public double getDouble(String key) {
        if (remoteConfig != null) {
            return remoteConfig.getDouble(key);
        }
        return 0.0;
    }

    @Override
    public long getLong(String key) {
        if (remoteConfig != null) {
            return remoteConfig.getLong(key);
        }
        return 0;
    }

    @Override
    public String getString(String key) {
        // A null from FbRemoteConfig is turned into an empty string.
        if (remoteConfig != null) {
            String value = remoteConfig.getString(key);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * errCallback must be non-null, since each early failure calls it directly.
     */
    @Override
    public void callCloudFunction(String name, JSONObject params, CloudProvider.ResultCallback callback, CloudProvider.ErrorCallback errCallback) {
        // The region comes from "cf.location", defaulting to "us-central1". It is also the key
        // under which a functions instance is cached in the registry.
        String regionOrCustomDomain = ConfigManager.getInstance().getConfigString("cf.location", "us-central1");
        if (regionOrCustomDomain == null) {
            AppLogger.error("FirebaseCloudFunction", "invalid regionOrCustomDomain");
            errCallback.onFailure("invalid region or custom domain");
            return;
        }
        // Before FirebaseInitializer is ready, the call fails with the same message as a null
        // region.
        if (!FirebaseInitializer.isReady()) {
            AppLogger.error("FirebaseCloudFunction", "invalid regionOrCustomDomain");
            errCallback.onFailure("invalid region or custom domain");
            return;
        }
        TaskCompletionSource<Void> readySource = h8.g.h;
        w6.g app = w6.g.e();
        Preconditions.checkNotNull(app, "You must call FirebaseApp.initializeApp first.");
        Preconditions.checkNotNull(regionOrCustomDomain);
        k_2 registry = app.b(k_2.class);
        Preconditions.checkNotNull(registry, "Functions component does not exist.");
        h8.g functions;
        // Holding the registry lock makes lookup and insert one step, so concurrent calls for the
        // same region share one instance.
        synchronized (registry) {
            functions = (h8.g) registry.a.get(regionOrCustomDomain);
            if (functions == null) {
                functions = registry.b.a(regionOrCustomDomain);
                registry.a.put(regionOrCustomDomain, functions);
            }
        }
        n_2 callableOptions = new n_2();
        callableOptions.a = n_2.b;
        Task task;
        // With a name, CloudFunctionContinuation is given that name and params. A null name takes
        // a chain through m_2, which gets no name. Both chains start after h8.g.h's task and run
        // on functions.d.
        if (name != null) {
            Task readyTask = h8.g.h.getTask();
            androidx.media3.common.b0 prepareContinuation = new androidx.media3.common.b0(functions, callableOptions);
            Executor executor = functions.d;
            task = readyTask.continueWithTask(executor, prepareContinuation)
                    .continueWithTask(executor, new CloudFunctionContinuation(functions, name, params, callableOptions));
        } else {
            Task readyTask = h8.g.h.getTask();
            androidx.media3.common.z prepareContinuation = new androidx.media3.common.z(functions, callableOptions);
            Executor executor = functions.d;
            task = readyTask.continueWithTask(executor, prepareContinuation)
                    .continueWithTask(executor, new m_2(functions, params, callableOptions));
        }
        // The listener runs whether the chain failed or succeeded.
        task.addOnCompleteListener(
                completed -> handleCloudFunctionResult(name, callback, errCallback, completed));
    }

    @Override
    public void fetch(boolean isFirst, CloudProvider.FetchCallback callback) {
        // Later fetches reuse the same FbRemoteConfig, which re-reads the Firebase instance on
        // every fetch.
        if (remoteConfig == null) {
            remoteConfig = new FbRemoteConfig();
        }
        remoteConfig.fetch(isFirst, callback);
    }

    @Override
    public void setDefaults(String defaults) {
        // Defaults passed before the first fetch are dropped here without a log.
        if (remoteConfig != null) {
            remoteConfig.setDefaults(defaults);
        }
    }

    @Override
    public void setupDataAnalytics() {
        // Only logs; this method performs no analytics setup.
        AppLogger.debug("firebase", "setupFirebaseDataAnalytics moved to background init task.");
    }
}
