/*
 * Replays one play-when-ready change on each AnalyticsListener passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class c0_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;
    public final int d;

    /**
     * The constructor takes the int reason before the flag, but invoke passes the flag first, so c
     * and d are stored swapped relative to the arguments.
     */
    public c0_2(AnalyticsListener.EventTime eventTime, int reason, boolean playWhenReady) {
        this.b = eventTime;
        this.c = playWhenReady;
        this.d = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayWhenReadyChanged(this.b, this.c, this.d);
    }
}
