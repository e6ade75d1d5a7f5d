// Stand-in for Play Games Services (sign-in service, not served): an event and its value.
package com.google.android.gms.games.event;

import android.net.Uri;

public final class Event {
    private final String id;
    private final long value;

    public Event(String id, long value) {
        this.id = id;
        this.value = value;
    }

    public String getEventId() {
        return id;
    }

    /** No console definitions here: the name is the id. */
    public String getName() {
        return id;
    }

    public long getValue() {
        return value;
    }

    public Uri getIconImageUri() {
        return null;
    }
}
