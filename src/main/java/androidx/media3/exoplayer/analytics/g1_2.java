/*
 * Reports one started load to each AnalyticsListener through both onLoadStarted overloads.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class g1_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final LoadEventInfo c;
    public final MediaLoadData d;
    public final int e;

    public g1_2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int priority) {
        this.b = eventTime;
        this.c = loadEventInfo;
        this.d = mediaLoadData;
        this.e = priority;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onLoadStarted(this.b, this.c, this.d);
        // The second overload also receives the int e; calling both means a listener that
        // overrides only one of them still learns the load began.
        analyticsListener.onLoadStarted(this.b, this.c, this.d, this.e);
    }
}
