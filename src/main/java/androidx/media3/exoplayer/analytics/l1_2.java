/*
 * Sets the audio sample rate on a platform TrackChangeEvent builder in place.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.TrackChangeEvent;

public final class l1_2 {
    public static void b(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }
}
