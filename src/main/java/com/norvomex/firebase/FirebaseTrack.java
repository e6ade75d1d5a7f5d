/*
 * Sends events and user properties to Firebase Analytics. init fetches the FirebaseAnalytics
 * instance and turns collection on. dispatch converts the parameters with toBundle, logs the event
 * and mirrors it to TrackerManager. customer_user_id becomes the Analytics user id, and every
 * other key becomes a user property.
 */
package com.norvomex.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.base.track.BaseTracker;

import java.util.List;
import java.util.Map;

/**
 * The Firebase channel: events and user properties to Firebase Analytics.
 */
public class FirebaseTrack extends BaseTracker {
    private FirebaseAnalytics analytics;

    @Override
    public void init(Context context, String appKey, String appToken, boolean debugMode, AttributionListener eventRoute,
                     Runnable dailyStatsCallback) {
        super.init(context, appKey, appToken, debugMode, eventRoute, dailyStatsCallback);
        analytics = FirebaseAnalytics.getInstance(context);
        // Collection is switched on at each init.
        analytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    public void dispatch(String eventName, String eventType, String eventSrc, Map<String, Object> params,
                         List<AnalyticsChannel> channels) {
        // Before init, or while enabled is false, the event is dropped without being mirrored.
        if (analytics == null || !enabled) {
            return;
        }
        // The same params map is logged as a typed bundle and then mirrored to TrackerManager
        // untouched.
        analytics.logEvent(eventName, toBundle(params));
        TrackerManager.getInstance().trackMap("Firebase", "事件:" + eventName, LogLevel.NORMAL, params);
    }

    @Override
    public void setUserProperty(String key, Object value) {
        if (analytics == null) {
            return;
        }
        if ("customer_user_id".equals(key)) {
            // The user id goes through setUserId, not as a user property named customer_user_id.
            analytics.setUserId(value == null ? null : String.valueOf(value));
        } else {
            // Property values go as text, and null is passed as null.
            analytics.setUserProperty(key, value == null ? null : String.valueOf(value));
        }
    }

    /**
     * Firebase takes text, whole and decimal numbers: whole numbers and booleans go as long,
     * other numbers as double, anything else as its text.
     */
    private static Bundle toBundle(Map<String, Object> params) {
        Bundle bundle = new Bundle();
        if (params == null) {
            return bundle;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // The whole-number types are tested first, so only other Number types, such as Float,
            // Double or BigDecimal, reach the double branch. For example, 3 becomes 3L and 2.5f
            // becomes 2.5.
            if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                // Boolean is not a Number and needs its own branch: true becomes 1L and false
                // becomes 0L.
                bundle.putLong(entry.getKey(), (Boolean) value ? 1 : 0);
            } else if (value != null) {
                // Null values are skipped, and anything else, such as a String or an enum, is
                // stored as its text.
                bundle.putString(entry.getKey(), String.valueOf(value));
            }
        }
        return bundle;
    }
}
