/*
 * Returns extended sRGB, requires storage not to be low for a job, and registers an exported
 * receiver, each through one platform call.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

import yads.s04;

public final class i {

    public static ColorSpace c() {
        // Extended sRGB allows component values outside the range 0 to 1.
        return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    }

    public static void h(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    // Flag 2: receiver is exported.
    public static void i(Context context, s04 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }
}
