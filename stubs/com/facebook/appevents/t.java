// Stand-in for Facebook SDK internals (not rebuilt): SessionEventsState, renamed t: one app's
// events waiting to be sent.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public final class t {
    public final List<d> a = new ArrayList<>();

    public synchronized void a(d event) {
        a.add(event);
    }
}
