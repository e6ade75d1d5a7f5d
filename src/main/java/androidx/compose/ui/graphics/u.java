/*
 * Sets whether a job needs the battery not to be low before it runs.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;

public final class u {

    public static void d() {
    }

    public static void e(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }
}
