/*
 * Thin static wrappers, each making one platform call that exists only on newer API levels, so
 * callers must check the device's level before using them.
 */
package app.text;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;

public final class ApiHelpers {
    public static PrecomputedText.Params.Builder createPrecomputedTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setRequiredNetwork(
            JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setAccessibilityHeadingCompat(View view) {
        // Always sets the heading flag to true; this helper offers no way to clear it.
        view.setAccessibilityHeading(true);
    }
}
