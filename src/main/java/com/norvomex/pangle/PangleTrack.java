/*
 * Forwards the SDK's events and the user's external id to TikTok's business SDK, once init has set
 * it up from the channel's JSON config. Until init succeeds and sets ready, dispatch and
 * setUserProperty do nothing. A failed init keeps them silent for the tracker's lifetime.
 */
package com.norvomex.pangle;

import android.content.Context;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.base.track.BaseTracker;
import com.tiktok.TikTokBusinessSdk;

import common.AppLogger;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Pangle channel: app events to TikTok's business SDK, which attributes Pangle's installs.
 * Its config is {"app_id": ..., "tt_app_id": ...}.
 */
public class PangleTrack extends BaseTracker {
    /**
     * Set only when both config parsing and SDK initialization finish without throwing.
     */
    private boolean ready;

    @Override
    public void init(Context context, String appKey, String appToken, boolean debugMode, AttributionListener eventRoute,
                     Runnable dailyStatsCallback) {
        super.init(context, appKey, appToken, debugMode, eventRoute, dailyStatsCallback);
        try {
            // appToken carries the JSON config; a missing app_id or tt_app_id makes getString
            // throw, so init logs and leaves ready false.
            JSONObject config = new JSONObject(appToken);
            TikTokBusinessSdk.TTConfig ttConfig = new TikTokBusinessSdk.TTConfig(context)
                    .setAppId(config.getString("app_id"))
                    .setTTAppId(config.getString("tt_app_id"));
            if (debugMode) {
                ttConfig.openDebugMode();
            }
            TikTokBusinessSdk.initializeSdk(ttConfig);
            ready = true;
        } catch (Exception e) {
            AppLogger.error("Pangle", "init failed: " + e.getMessage());
        }
    }

    @Override
    public void dispatch(String eventName, String eventType, String eventSrc, Map<String, Object> params,
                         List<AnalyticsChannel> channels) {
        // enabled is inherited from BaseTracker, and both flags must hold.
        if (!ready || !enabled) {
            return;
        }
        // Null params are sent as an empty object.
        TikTokBusinessSdk.trackEvent(eventName, params == null ? new JSONObject() : new JSONObject(params));
        TrackerManager.getInstance().trackMap("Pangle", "事件:" + eventName, LogLevel.NORMAL, params);
    }

    /**
     * TikTok keeps only the user's external id.
     */
    @Override
    public void setUserProperty(String key, Object value) {
        // Other keys and null values are dropped. The value goes as its string form, so 42 is sent
        // as "42".
        if (ready && "customer_user_id".equals(key) && value != null) {
            TikTokBusinessSdk.identify(String.valueOf(value), null, null, null);
        }
    }
}
