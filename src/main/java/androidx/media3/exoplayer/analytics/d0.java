/*
 * Replays one renderer readiness change on each AnalyticsListener: the event time, the renderer's
 * index and type, and whether it is now ready, in the order the constructor receives them.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class d0 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final int d;
    public final boolean e;

    public d0(AnalyticsListener.EventTime eventTime, int rendererIndex, int rendererType, boolean ready) {
        this.b = eventTime;
        this.c = rendererIndex;
        this.d = rendererType;
        this.e = ready;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onRendererReadyChanged(this.b, this.c, this.d, this.e);
    }
}
