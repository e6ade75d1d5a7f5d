// Stand-in for Firebase Crashlytics / Analytics interop internals (renamed, not served): the Analytics connector; d registers
// one listener per origin and answers null when the origin already has one.
package a7;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<String, Object> listeners = new HashMap<>();

    public b d(String origin, Object listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new b(origin);
    }
}
