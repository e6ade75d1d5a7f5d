/*
 * Supplies a component-info flags value built from one fixed bit, reads the create-credential
 * exception extra from an Intent, and returns the 23-hour cycle's position in the HourCycle enum.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;

public final class g {
    public static PackageManager.ComponentInfoFlags b() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }

    public static Object h(Intent intent, Class<?> cls) {
        return intent.getParcelableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", cls);
    }

    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }
}
