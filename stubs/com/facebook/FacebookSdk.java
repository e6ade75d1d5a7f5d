// Stand-in for the Facebook SDK (sign-in service, not rebuilt): the SDK's settings. It starts on sdkInitialize,
// which its content provider (internal.FacebookInitProvider, named in the manifest) calls at process start, with the
// app id the manifest names (com.facebook.sdk.ApplicationId).
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the application context and app id in volatile statics. sdkInitialize reads the id from
 * manifest metadata only while it is still null, so an id given earlier to setApplicationId is
 * kept.
 */
public final class FacebookSdk {
    private static volatile Context context;
    private static volatile String applicationId;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context applicationContext) {
        Context app = applicationContext.getApplicationContext();
        context = app != null ? app : applicationContext;
        if (applicationId == null) {
            applicationId = manifestAppId(context);
        }
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static Context getApplicationContext() {
        if (!isInitialized()) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return context;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    private static String manifestAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object id = meta == null ? null : meta.get("com.facebook.sdk.ApplicationId");
            return id == null ? null : String.valueOf(id);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
