/*
 * Dispatches one boolean-carrying event: kind 0 reports a loading change to an AnalyticsListener,
 * and any other kind passes the target and flag to nh0.a.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;

// Each instance serves one role; b selects the event dispatched by invoke.
public final class e implements ListenerSet.Event, d03 {
    public final int b;
    public final Object d;
    public final boolean c;

    public e(int kind, Object target, boolean flag) {
        this.b = kind;
        this.d = target;
        this.c = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                AnalyticsListener listener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                // onLoadingChanged and onIsLoadingChanged both get the same value, so a listener
                // that overrides either one sees the change.
                listener.onLoadingChanged(eventTime, this.c);
                listener.onIsLoadingChanged(eventTime, this.c);
                return;
            default:
                nh0.a((ge_2) this.d, this.c, (ie_2) obj);
                return;
        }
    }
}
