/*
 * Sends the SDK's events and user properties to ThinkingData after init reads app_id and
 * server_url from the JSON config in appToken. The ready flag gates every call. Nothing is sent,
 * and getAppInstanceId gives null, unless init finished without throwing.
 */
package com.norvomex.thinkingdata;

import android.content.Context;

import cn.thinkingdata.analytics.TDAnalytics;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.base.track.BaseTracker;

import common.AppLogger;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The ThinkingData channel. Its config is {"app_id": ..., "server_url": ...}.
 */
public class ThinkingDataTrack extends BaseTracker {
    private boolean ready;

    @Override
    public void init(Context context, String appKey, String appToken, boolean debugMode, AttributionListener eventRoute,
                     Runnable dailyStatsCallback) {
        super.init(context, appKey, appToken, debugMode, eventRoute, dailyStatsCallback);
        try {
            JSONObject config = new JSONObject(appToken);
            TDAnalytics.enableLog(debugMode);
            // getString throws on a missing key, so ready stays false and the channel stays
            // silent.
            TDAnalytics.init(context, config.getString("app_id"), config.getString("server_url"));
            ready = true;
        } catch (Exception e) {
            AppLogger.error("ThinkingData", "init failed: " + e.getMessage());
        }
    }

    @Override
    public void dispatch(String eventName, String eventType, String eventSrc, Map<String, Object> params,
                         List<AnalyticsChannel> channels) {
        // enabled is inherited from BaseTracker; both flags must hold.
        if (!ready || !enabled) {
            return;
        }
        // Null params are sent as an empty object.
        TDAnalytics.track(eventName, params == null ? new JSONObject() : new JSONObject(params));
        TrackerManager.getInstance().trackMap("ACME", "事件:" + eventName, LogLevel.NORMAL, params);
    }

    @Override
    public void setUserProperty(String key, Object value) {
        if (!ready) {
            return;
        }
        try {
            // Each property goes out as its own single-key userSet. A value that JSONObject.put
            // rejects, such as NaN, is logged and dropped.
            TDAnalytics.userSet(new JSONObject().put(key, value));
        } catch (Exception e) {
            AppLogger.error("ThinkingData", "user property " + key + ": " + e.getMessage());
        }
    }

    @Override
    public String getAppInstanceId() {
        // Null until init succeeds.
        return ready ? TDAnalytics.getDistinctId() : null;
    }
}
