package androidx.core.view;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/**
 * Outlined API 30 helper of the merged glue.
 */
public final class f0 {
    private f0() {
    }

    /** Every recorded exit of the package's processes, newest first. */
    public static List<ApplicationExitInfo> f(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
