/*
 * Replays one video frame processing offset report on each AnalyticsListener passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class e0 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final long c;
    public final int d;

    /**
     * Arguments arrive as frame count then total offset, but invoke passes the offset c before the
     * count d.
     */
    public e0(AnalyticsListener.EventTime eventTime, int frameCount, long totalOffsetUs) {
        this.b = eventTime;
        this.c = totalOffsetUs;
        this.d = frameCount;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoFrameProcessingOffset(this.b, this.c, this.d);
    }
}
