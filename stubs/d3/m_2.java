// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; m_2 = the event as built.
package d3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The immutable event that a_2.b() builds. Its metadata is copied into an unmodifiable map, so
 * later changes to the builder's map do not reach the event.
 */
public final class m_2 extends h_2 {
    private final String transportName;
    private final Integer code;
    private final l_2 payload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    m_2(String transportName, Integer code, l_2 payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    @Override
    public Map<String, String> b() {
        return metadata;
    }

    @Override
    public Integer c() {
        return code;
    }

    @Override
    public l_2 d() {
        return payload;
    }

    @Override
    public long e() {
        return eventMillis;
    }

    @Override
    public String g() {
        return transportName;
    }

    @Override
    public long h() {
        return uptimeMillis;
    }
}
