/*
 * Static helpers that set the height and the language-region string on a platform TrackChangeEvent
 * builder; both change the builder in place and return nothing.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.TrackChangeEvent;

public final class j1 {
    public static void b(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void c(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguageRegion(language);
    }
}
