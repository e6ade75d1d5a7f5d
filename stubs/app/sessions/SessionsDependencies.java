// Stand-in for Firebase Sessions' dependency registry (renamed into app.sessions, not served): the
// subscribers registered so far, handed back at once.
package app.sessions;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class SessionsDependencies {
    public final Map<Object, Object> registered = new HashMap<>();

    public Object getRegisteredSubscribers(Continuation<?> continuation) {
        return new HashMap<>(registered);
    }
}
