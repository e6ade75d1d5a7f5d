// Stand-in for Facebook SDK internals (not rebuilt): AppEventStore, renamed j_2: the events
// persisted for a later send (kept in memory here).
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public static final int a = 0;
    private static final List<d> persisted = new ArrayList<>();

    private j_2() {
    }

    /** persistEvents of one app */
    public static synchronized void a(a_2 app, t events) {
        persisted.addAll(events.a);
    }

    /** persistEvents of a collection */
    public static synchronized void b(e collection) {
        for (a_2 app : collection.e()) {
            persisted.addAll(collection.c(app).a);
        }
    }

    public static synchronized List<d> persistedEvents() {
        return new ArrayList<>(persisted);
    }
}
