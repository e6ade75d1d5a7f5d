/*
 * Sends tracked events to the Facebook app-events logger, but only after init has created that
 * logger and while the tracker is enabled. dispatch copies each non-null parameter into a Bundle
 * as text, chooses between logPurchase and logEvent, and then mirrors the event to TrackerManager.
 * Of all user properties, only customer_user_id is forwarded.
 */
package com.norvomex.facebook;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.base.track.BaseTracker;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Map;

/**
 * The Facebook channel: app events to the Facebook app-events logger. A purchase
 * (fb_mobile_purchase with price_amount and currency) goes as Facebook's purchase event.
 */
public class FacebookTrack extends BaseTracker {
    private AppEventsLogger logger;

    @Override
    public void init(Context context, String appKey, String appToken, boolean debugMode, AttributionListener eventRoute,
                     Runnable dailyStatsCallback) {
        super.init(context, appKey, appToken, debugMode, eventRoute, dailyStatsCallback);
        // The logger stays null until init runs, and dispatch drops every event while it is null.
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void dispatch(String eventName, String eventType, String eventSrc, Map<String, Object> params,
                         List<AnalyticsChannel> channels) {
        // enabled comes from BaseTracker; a dropped event is also not mirrored to TrackerManager.
        if (logger == null || !enabled) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values are skipped and everything else goes as text, so price_amount 0.99
                // is stored as "0.99" and Facebook sees no typed numbers in the bundle.
                if (entry.getValue() != null) {
                    bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        Object amount = params == null ? null : params.get("price_amount");
        Object currency = params == null ? null : params.get("currency");
        // A purchase needs a Number amount: a string "0.99" fails the instanceof test and falls
        // through to logEvent. Currency.getInstance accepts only an ISO 4217 code such as "USD".
        if ("fb_mobile_purchase".equals(eventName) && amount instanceof Number && currency != null) {
            // BigDecimal.valueOf goes through the double's shortest text, so 0.99 stays 0.99
            // rather than its full binary expansion.
            logger.logPurchase(BigDecimal.valueOf(((Number) amount).doubleValue()),
                    Currency.getInstance(String.valueOf(currency)), bundle);
            TrackerManager.getInstance().trackMap("Facebook", eventName, LogLevel.NORMAL, params);
        } else {
            logger.logEvent(eventName, bundle);
            TrackerManager.getInstance().trackMap("Facebook", "事件:" + eventName, LogLevel.NORMAL, params);
        }
    }

    /**
     * Facebook keeps only the user id; other properties have no place there.
     */
    @Override
    public void setUserProperty(String key, Object value) {
        if ("customer_user_id".equals(key)) {
            // A null value is passed on as null, not as the text "null".
            AppEventsLogger.setUserID(value == null ? null : String.valueOf(value));
        }
    }
}
