/*
 * Serves as a ListenerSet event, a component factory and a d03, using one selector and two
 * objects. create runs another component's factory inside a named trace section. invoke reports
 * track changes for selector 0, and otherwise passes the stored values, with the listener, to nh0
 * helpers.
 */
package androidx.media3.exoplayer.analytics;

import android.os.Trace;

import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;

import yads.d03;
import yads.ge_2;
import yads.h73;
import yads.ie_2;
import yads.nh0;

public final class w implements ListenerSet.Event, com.google.firebase.components.d, d03 {
    public final int b;
    public final Object c;
    public final Object d;

    public w(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public Object create(com.google.firebase.components.b componentContainer) {
        String sectionName = (String) this.c;
        com.google.firebase.components.a_2 component = (com.google.firebase.components.a_2) this.d;
        // Ending the section in finally keeps begin and end paired on this thread even when the
        // wrapped factory throws.
        try {
            Trace.beginSection(sectionName);
            // Delegates to the factory held in the component's f field, so the created instance is
            // whatever that factory returns.
            return component.f.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public void invoke(Object listener) {
        // 0 reports track changes, 2 passes an h73 value, and any other selector passes an
        // Exception; writing default before case 2 does not change this.
        switch (this.b) {
            case 0:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) this.c, (Tracks) this.d);
                break;
            default:
                Exception exception = (Exception) this.d;
                ie_2 contactData = (ie_2) listener;
                nh0.c((ge_2) this.c, exception, contactData);
                break;
            case 2:
                h73 serviceConfig = (h73) this.d;
                ie_2 contactData2 = (ie_2) listener;
                nh0.b((ge_2) this.c, serviceConfig, contactData2);
                break;
        }
    }
}
