/*
 * Two small platform calls: the position of the 11-hour cycle within the HourCycle enum, and
 * registering a back-invoked callback at default priority.
 */
package androidx.core.text.util;

import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class d {

    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static void c(
            OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
