/*
 * Carries a dropped-frame count and an elapsed time to one of two receivers, chosen by which
 * constructor built the event. Kind 0 delivers onDroppedVideoFrames to an AnalyticsListener. Kind
 * 1 passes the same numbers to Meter.onSample along with the stored Meter.Listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import listeners.ListenerList;

import metering.Meter;

public final class DroppedFramesEvent
implements ListenerSet.Event,
ListenerList.Event {
    public final int kind;
    /**
     * An EventTime when kind is 0, and a Meter.Listener when kind is 1.
     */
    public final Object source;
    public final int droppedFrameCount;
    public final long elapsedMs;

    @Override
    public final void invoke(Object target) {
        switch (this.kind) {
            // Any kind other than 0 reaches this branch, and target must then be a Meter.
            default: {
                Meter meter = (Meter)target;
                meter.onSample(this.droppedFrameCount, this.elapsedMs, (Meter.Listener)this.source);
                return;
            }
            // Case 0 breaks out of the switch to the listener call below.
            case 0: 
        }
        ((AnalyticsListener)((AnalyticsListener)target)).onDroppedVideoFrames((AnalyticsListener.EventTime)this.source, (int)this.droppedFrameCount, (long)this.elapsedMs);
        return;
    }

    public DroppedFramesEvent(AnalyticsListener.EventTime eventTime, int droppedFrameCount, long elapsedMs) {
        this.kind = 0;
        this.source = eventTime;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }

    /**
     * The fourth argument is not stored.
     */
    public DroppedFramesEvent(Meter.Listener listener, int droppedFrameCount, long elapsedMs, long unusedValue) {
        this.kind = 1;
        this.source = listener;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }
}
