/*
 * Maps a value by the kind fixed at construction: kind 0 ignores its input and returns
 * -Float.MAX_VALUE, kind 1 builds a DefaultAnalyticsCollector from a Clock, kind 2 converts a
 * TrackGroupArray to a Bundle, and any other kind reads the b field of an e.
 */
package androidx.media3.common.audio;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

import of.e;

public final class b implements Function {

    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int b;

    public b(int kind) {
        this.b = kind;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.b) {
            case 0:
                return Float.valueOf(-Float.MAX_VALUE);
            case 1:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 2:
                return ((TrackGroupArray) obj).toBundle();
            default: {
                long time = ((e) obj).b;
                // the unset marker (Long.MIN_VALUE + 1) maps to zero
                return Long.valueOf(time == -9223372036854775807L ? 0L : time);
            }
        }
    }
}
