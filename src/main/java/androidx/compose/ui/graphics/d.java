/*
 * Wraps a job storage constraint, receiver registration and text auto-sizing in static calls with
 * fixed arguments.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.widget.TextView;

public final class d {

    public static void e(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    // Flag 2: receiver is exported.
    public static void f(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    // Unit 0: sizes are in pixels.
    public static void h(TextView view) {
        // Uses a fixed range: the text size steps 1 px at a time between 12 px and 400 px.
        view.setAutoSizeTextTypeUniformWithConfiguration(12, 400, 1, 0);
    }
}
