// Stand-in for the OM SDK (measurement, tradplus namespace; not served): AdSession. Nothing is sent
// anywhere: the session keeps, in order, what its AdEvents were told.
package com.iab.omid.library.tradplus.adsession;

import java.util.ArrayList;
import java.util.List;

public final class AdSession {
    private final List<String> events = new ArrayList<>();

    /** What the session was told, oldest first, e.g. "loaded", "impressionOccurred". */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    synchronized void record(String event) {
        events.add(event);
    }
}
