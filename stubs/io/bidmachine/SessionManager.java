// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK session: an id and start time, renewed at each
// start and announced to observers.
package io.bidmachine;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private volatile String sessionId = UUID.randomUUID().toString();
    private volatile long sessionStartTime = System.currentTimeMillis();

    public static SessionManager get() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    /** Starts a new session for the app and tells every observer. */
    public static void a(SessionManager manager, Context context) {
        manager.sessionId = UUID.randomUUID().toString();
        manager.sessionStartTime = System.currentTimeMillis();
        for (Observer observer : manager.observers) {
            observer.onSessionEvent(Status.START);
        }
    }

    public enum Status {
        START,
        FINISH
    }

    public interface Observer {

        void onSessionEvent(Status status);
    }
}
