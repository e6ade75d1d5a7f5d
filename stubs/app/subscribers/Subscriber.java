// Stand-in for Firebase Sessions' subscriber (renamed, not served).
package app.subscribers;

public interface Subscriber {
    String getSessionSubscriberName();
}
