/*
 * Holds an immutable event time and repeat mode, and delivers them to each AnalyticsListener
 * passed to invoke().
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class RepeatModeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int repeatMode;

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener)((AnalyticsListener)listener)).onRepeatModeChanged((AnalyticsListener.EventTime)this.eventTime, (int)this.repeatMode);
    }

    public RepeatModeEvent(AnalyticsListener.EventTime eventTime, int repeatMode) {
        this.eventTime = eventTime;
        this.repeatMode = repeatMode;
    }
}
