// Stand-in for Facebook SDK internals (not rebuilt): AppEventCollection, renamed e: the events
// waiting to be sent, by app.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e {
    private final Map<a_2, t> states = new HashMap<>();

    public synchronized void a(a_2 app, d event) {
        t state = states.get(app);
        if (state == null) {
            state = new t();
            states.put(app, state);
        }
        state.a(event);
    }

    /** keySet */
    public synchronized Set<a_2> e() {
        return new HashSet<>(states.keySet());
    }

    public synchronized t c(a_2 app) {
        return states.get(app);
    }
}
