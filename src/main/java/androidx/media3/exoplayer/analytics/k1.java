/*
 * Sets the channel count on a platform TrackChangeEvent builder in place.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.TrackChangeEvent;

public final class k1 {
    public static void e(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
