// Stand-in for Firebase Sessions' subscriber record (renamed, not served).
package app.entries;

import app.subscribers.Subscriber;

public final class SubscriberEntry {
    public final Subscriber subscriber;

    public SubscriberEntry(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
