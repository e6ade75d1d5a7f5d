/*
 * Pairs an int with an object and reads it one of two ways. As a listener event, the int is the
 * suppression reason and the object an EventTime. As a lazy value, the int goes with an AdResponse
 * to AdResponseAdProcessCallback.h. The constructor used decides which method can run without a
 * ClassCastException.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

import lazy.LazyValue;

public final class PlaybackSuppressionEvent implements ListenerSet.Event, LazyValue {
    public final int suppressionReason;
    /**
     * Holds an AdResponse or an EventTime depending on the constructor, despite the field's name.
     */
    public final Object eventTime;

    public PlaybackSuppressionEvent(int suppressionReason, AdResponse adResponse) {
        this.suppressionReason = suppressionReason;
        this.eventTime = adResponse;
    }

    @Override
    public final Object get() {
        AdResponse adResponse = (AdResponse)this.eventTime;
        // Valid only for instances from the (int, AdResponse) constructor.
        return AdResponseAdProcessCallback.h((int)this.suppressionReason, (AdResponse)adResponse);
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener)((AnalyticsListener)listener)).onPlaybackSuppressionReasonChanged((AnalyticsListener.EventTime)((AnalyticsListener.EventTime)this.eventTime), (int)this.suppressionReason);
    }

    public PlaybackSuppressionEvent(AnalyticsListener.EventTime eventTime, int suppressionReason) {
        this.eventTime = eventTime;
        this.suppressionReason = suppressionReason;
    }
}
