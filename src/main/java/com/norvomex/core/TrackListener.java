/*
 * Reacts to install attribution results for the tracking setup started in ConfigCallback. On
 * successful conversion data it reloads install and A/B test data. For a new user it also reloads
 * remote config with the A/B overrides, once, as recorded by the reSyncRemoteConfig preference.
 * The failure and app-open callbacks do nothing. It reads ivySdk, json and activity through the
 * ConfigCallback that created it.
 */
package com.norvomex.core;

import android.app.Activity;

import com.norvomex.base.track.AttributionListener;
import com.norvomex.core.abtest.AbManager;
import com.norvomex.remote.RemoteConfigManager;

import common.AppLogger;

import prefs.AppPreferences;

import java.util.Map;

import org.json.JSONObject;

public class TrackListener implements AttributionListener {
    final ConfigCallback configCallback;

    public void onConversionDataSuccess(Map<String, Object> data) {
        AbManager.getInstance().loadInstallData();
        AbManager.getInstance().loadAbConfig(IvySdk.getAppId(this.configCallback.ivySdk), IvySdk.isDebugMode(this.configCallback.ivySdk), success -> {
            refreshAbData(success);
        });
        // Any exception in the reload path is swallowed; the A/B config load above has already
        // been started by then.
        try {
            // New users reload the remote config once, after attribution data has arrived
            boolean reSynced = AppPreferences.INSTANCE.getBoolean("reSyncRemoteConfig", false);
            if (AppPreferences.INSTANCE.getBoolean("_app_new_user_", false)
                    && !reSynced) {
                AppPreferences.INSTANCE.putBoolean("reSyncRemoteConfig", true);
                // The A/B overrides are sent together with the original config JSON held by
                // ConfigCallback.
                Map<String, Object> gridConfigValues = AbManager.getInstance().getOverrides();
                RemoteConfigManager.getInstance().loadRemoteData(IvySdk.getAppId(this.configCallback.ivySdk),
                        IvySdk.isDebugMode(this.configCallback.ivySdk), this.configCallback.json, gridConfigValues, (success, data1) -> {
                            onRemoteDataLoaded(this.configCallback.activity, success, data1);
                        });
            }
        } catch (Exception e) {


       }

    }

    public void onConversionDataFail(String reason) {

    }

    public void onAppOpenAttribution(Map<String, String> data) {

    }

    public void onAttributionFailure(String error) {

    }


    /**
     * The success event is tracked only when the A/B config load succeeded; on failure the method
     * only logs.
     */
    public void refreshAbData(boolean success) {
        AppLogger.info("IvySdk", "refresh ab data in Conversion Data Success callback");
        if (success) {
            this.configCallback.ivySdk.trackEvent("sdk_ab_pull_successed", "common", "sdk", null);
        }
    }

    /**
     * success and data1 are ignored. After every remote reload, the activity is handed back to
     * IvySdk and install data is reloaded.
     */
    private void onRemoteDataLoaded(Activity activity, boolean success, JSONObject data1) {
        IvySdk.handleActivity(this.configCallback.ivySdk, activity);
        AbManager.getInstance().loadInstallData();
    }

    public TrackListener(ConfigCallback configCallback) {

        this.configCallback = configCallback;

    }
}
