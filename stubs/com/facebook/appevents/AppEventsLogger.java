// Stand-in for the Facebook SDK's app events (analytics, not rebuilt): records the events and the
// user id it is given, in memory, for the process.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();
    private static String userId;

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        synchronized (EVENTS) {
            EVENTS.add(new Event(eventName, parameters == null ? new Bundle() : new Bundle(parameters)));
        }
    }

    /** Logged as the purchase event, with the amount and currency among its parameters. */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        params.putString("fb_currency", currency.getCurrencyCode());
        params.putDouble("_valueToSum", purchaseAmount.doubleValue());
        logEvent("fb_mobile_purchase", params);
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static String getUserID() {
        return userId;
    }

    public static List<Event> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
