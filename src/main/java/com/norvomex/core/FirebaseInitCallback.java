/*
 * Completes cloud provider setup once an instance is available: it stores the instance on IvySdk,
 * initialises it, applies any cached remote config, starts a fetch whose result is only logged,
 * then notifies RemoteSync. If obtaining the provider fails, the error is logged and none of these
 * steps run.
 */
package com.norvomex.core;

import android.text.TextUtils;

import com.norvomex.base.util.rx.ResultCallback;

import cloud.CloudProvider;

import common.AppLogger;

import remoteconfig.ConfigManager;

import remotesync.RemoteSync;

 class FirebaseInitCallback implements ResultCallback<CloudProvider> {
    final IvySdk ivySdk;

    public void onSuccess(CloudProvider provider) {
        IvySdk.setFirebase(this.ivySdk, provider);
        IvySdk.getFirebase(this.ivySdk).init();
        // The cached config is applied before the fresh fetch. Any exception here is swallowed, so
        // the fetch still starts.
        try {
            String cachedRemote = ConfigManager.getInstance().getString("remoteConfig", null);
            if (!TextUtils.isEmpty(cachedRemote)) {
                this.ivySdk.applyRemoteConfig(cachedRemote);
            }
        } catch (Exception e) {

        }

        IvySdk.getFirebase(this.ivySdk).fetch(IvySdk.isDebugMode(this.ivySdk), new FirebaseInitListener());
        RemoteSync.onFirebaseReady();
    }

    private static void logInitResult(boolean result) {
        AppLogger.info("IvySdk", "firebase remote config initialize result:" + result);
    }

    /**
     * This is static so that FirebaseInitListener, which holds no reference to this callback, can
     * report the fetch result.
     */
    public static void onInitResult(boolean result) {
        logInitResult(result);

    }

    public void onError(Throwable error) {
        AppLogger.error("IvySdk", "instance firebase impl failed:" + error.getMessage());
    }

    public FirebaseInitCallback(IvySdk ivySdk) {

        this.ivySdk = ivySdk;


    }
}
