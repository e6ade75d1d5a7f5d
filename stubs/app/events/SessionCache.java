// Stand-in for the Facebook SDK's codeless indexing cache (renamed into app.events, not rebuilt).
package app.events;

import java.util.HashMap;
import java.util.Map;

public final class SessionCache {
    public final Map<String, Object> entries = new HashMap<>();
}
