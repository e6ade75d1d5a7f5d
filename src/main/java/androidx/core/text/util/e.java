/*
 * Reads the begin-get-credential request extra from an Intent as a caller-chosen class, and
 * returns the 12-hour cycle's position in the HourCycle enum.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.icu.text.DateFormat;

public final class e {
    public static Object b(Intent intent, Class<?> cls) {
        return intent.getParcelableExtra(
                "android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", cls);
    }

    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
}
