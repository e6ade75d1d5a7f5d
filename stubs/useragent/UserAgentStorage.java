// Stand-in for the Firebase heartbeat storage (renamed, not rebuilt): user agents by the day they were seen.
package useragent;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserAgentStorage {
    public final Map<Long, String> entries = new LinkedHashMap<>();

    public synchronized void store(long timeMillis, String userAgent) {
        entries.put(timeMillis / 86400000L, userAgent);
    }
}
