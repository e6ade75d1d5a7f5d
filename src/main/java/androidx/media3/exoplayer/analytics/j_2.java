/*
 * Shared event holder whose kind picks the target: kind 0 reports a skip-silence change and kind 1
 * a shuffle-mode change to an AnalyticsListener, and any other kind calls nh0.c. The object field
 * is an event time for kinds 0 and 1 and is cast to ge_2 otherwise.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;

public final class j_2 implements ListenerSet.Event, d03 {
    // Selects which callback this instance forwards to.
    public final int b;
    public final Object c;
    public final boolean d;

    public j_2(int kind, Object target, boolean flag) {
        this.b = kind;
        this.c = target;
        this.d = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onSkipSilenceEnabledChanged((AnalyticsListener.EventTime) this.c, this.d);
                return;
            case 1:
                ((AnalyticsListener) obj).onShuffleModeChanged((AnalyticsListener.EventTime) this.c, this.d);
                return;
            // Every kind except 0 and 1 lands here, so the invoked object must then be an ie_2
            // rather than an AnalyticsListener, or the cast fails.
            default:
                nh0.c((ge_2) this.c, this.d, (ie_2) obj);
                return;
        }
    }
}
