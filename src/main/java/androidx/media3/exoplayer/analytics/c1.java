/*
 * Reports one video decoder initialization to each AnalyticsListener through both callback
 * overloads.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class c1 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final String c;
    public final long d;
    public final long e;

    public c1(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs, long initializedTimestampMs) {
        this.b = eventTime;
        this.c = decoderName;
        this.d = initializationDurationMs;
        this.e = initializedTimestampMs;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onVideoDecoderInitialized(this.b, this.c, this.d);
        // The four-argument overload takes the timestamp e before the duration d, the reverse of
        // field order; calling both means a listener overriding either one is notified.
        analyticsListener.onVideoDecoderInitialized(this.b, this.c, this.e, this.d);
    }
}
