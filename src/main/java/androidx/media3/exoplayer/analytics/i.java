/*
 * Packs a media item transition (event time, new item and reason code) into a listener-set event;
 * invoke casts the listener to AnalyticsListener and passes the three stored values unchanged.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;

public final class i implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final MediaItem c;
    public final int d;

    public i(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        this.b = eventTime;
        this.c = mediaItem;
        this.d = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaItemTransition(this.b, this.c, this.d);
    }
}
