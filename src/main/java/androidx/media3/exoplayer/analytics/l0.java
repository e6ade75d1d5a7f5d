/*
 * Carries one event time for two listener callbacks that take no other argument; the kind chosen
 * at construction decides which one runs. The constructor takes the event time first but stores
 * the kind in b.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class l0 implements ListenerSet.Event {
    // Selects which callback this instance forwards to.
    public final int b;
    public final AnalyticsListener.EventTime c;

    public l0(AnalyticsListener.EventTime eventTime, int kind) {
        this.b = kind;
        this.c = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onDrmKeysRemoved(this.c);
                return;
            // Any kind other than 0 reports that the player was released.
            default:
                ((AnalyticsListener) obj).onPlayerReleased(this.c);
                return;
        }
    }
}
