/*
 * Replays one device-volume change, with its event time, int volume and muted flag, on each
 * AnalyticsListener passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class b0 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final boolean d;

    public b0(AnalyticsListener.EventTime eventTime, int volume, boolean muted) {
        this.b = eventTime;
        this.c = volume;
        this.d = muted;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDeviceVolumeChanged(this.b, this.c, this.d);
    }
}
