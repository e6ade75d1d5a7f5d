/*
 * Sets the DRM type code on a platform PlaybackMetrics builder in place.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;

public final class m1_2 {
    public static void b(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
