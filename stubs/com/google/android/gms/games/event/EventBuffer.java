// Stand-in for Play Games Services (sign-in service, not served): loaded events.
package com.google.android.gms.games.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventBuffer implements Iterable<Event> {
    private final List<Event> events;

    public EventBuffer(List<Event> events) {
        this.events = new ArrayList<>(events);
    }

    @Override
    public Iterator<Event> iterator() {
        return events.iterator();
    }

    /** Frees the loaded events; the buffer is empty afterwards. */
    public void release() {
        events.clear();
    }
}
