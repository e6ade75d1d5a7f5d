/*
 * Bundles a bandwidth sample with its event time: load time in milliseconds as an int, then bytes
 * loaded and the bitrate estimate as longs. invoke replays these in that order to
 * onBandwidthEstimate.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class l_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final long d;
    public final long e;

    public l_2(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        this.b = eventTime;
        this.c = totalLoadTimeMs;
        this.d = totalBytesLoaded;
        this.e = bitrateEstimate;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onBandwidthEstimate(this.b, this.c, this.d, this.e);
    }
}
