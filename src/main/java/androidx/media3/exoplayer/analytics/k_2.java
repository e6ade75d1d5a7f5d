/*
 * Holds an event time and a float volume, then forwards both to onVolumeChanged when the listener
 * set invokes this event on an AnalyticsListener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class k_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final float c;

    public k_2(AnalyticsListener.EventTime eventTime, float volume) {
        this.b = eventTime;
        this.c = volume;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVolumeChanged(this.b, this.c);
    }
}
