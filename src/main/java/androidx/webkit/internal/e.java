/*
 * Marks the activity so that it shows on top of the lock screen.
 */
package androidx.webkit.internal;

import android.app.Activity;

public final class e {
    public static void b(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
