/*
 * Forwards events to AppLovin's event service. init keeps the AppLovinSdk instance, dispatch
 * converts the parameters to strings and sends them, and setUserProperty passes on only the user
 * id. Until init has run, dispatch and setUserProperty do nothing.
 */
package com.norvomex.axon;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.base.track.BaseTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Axon channel: app events to AppLovin's event service, which feeds Axon's campaigns.
 */
public class AxonTrack extends BaseTracker {
    /**
     * Stays null until init runs; the null checks in dispatch and setUserProperty rely on this.
     */
    private AppLovinSdk sdk;

    @Override
    public void init(Context context, String appKey, String appToken, boolean debugMode, AttributionListener eventRoute,
                     Runnable dailyStatsCallback) {
        super.init(context, appKey, appToken, debugMode, eventRoute, dailyStatsCallback);
        sdk = AppLovinSdk.getInstance(context);
    }

    @Override
    public void dispatch(String eventName, String eventType, String eventSrc, Map<String, Object> params,
                         List<AnalyticsChannel> channels) {
        if (sdk == null || !enabled) {
            return;
        }
        // Each value is turned into a string with String.valueOf, so 3 becomes "3". Null values
        // are dropped, leaving the key missing rather than "null". eventType, eventSrc and
        // channels are not used.
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    values.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        sdk.getEventService().trackEvent(eventName, values);
        // The tracker log gets the original params, not the string copy.
        TrackerManager.getInstance().trackMap("AXON", "事件:" + eventName, LogLevel.NORMAL, params);
    }

    /**
     * AppLovin keeps only the user's id.
     */
    @Override
    public void setUserProperty(String key, Object value) {
        if (sdk != null && "customer_user_id".equals(key)) {
            sdk.getSettings().setUserIdentifier(value == null ? null : String.valueOf(value));
        }
    }
}
