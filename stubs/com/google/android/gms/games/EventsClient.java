// Stand-in for Play Games Services (sign-in service, not served): events kept in memory; an event
// exists once it has been incremented.
package com.google.android.gms.games;

import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class EventsClient {
    private final GamesState state;

    EventsClient(GamesState state) {
        this.state = state;
    }

    public void increment(String eventId, int incrementAmount) {
        if (state.signedIn) state.events.merge(eventId, (long) incrementAmount, Long::sum);
    }

    /** The events with the given ids, or every event when no id is given. */
    public Task<AnnotatedData<EventBuffer>> loadByIds(boolean forceReload, String... eventIds) {
        List<String> wanted = Arrays.asList(eventIds);
        List<Event> found = new ArrayList<>();
        for (Map.Entry<String, Long> e : state.events.entrySet()) {
            if (wanted.isEmpty() || wanted.contains(e.getKey())) found.add(new Event(e.getKey(), e.getValue()));
        }
        return state.signedIn(new AnnotatedData<>(new EventBuffer(found)));
    }
}
