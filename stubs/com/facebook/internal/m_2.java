// Stand-in for Facebook SDK internals (not rebuilt): FetchedAppSettingsManager, renamed m_2: the
// app settings by app id (no server here: defaults).
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    public static final m_2 a = new m_2();
    private static final Map<String, l_2> settings = new HashMap<>();

    private m_2() {
    }

    /** queryAppSettings */
    public static synchronized l_2 h(String applicationId, boolean forceRequery) {
        if (applicationId == null) {
            return null;
        }
        l_2 value = settings.get(applicationId);
        if (value == null) {
            value = new l_2();
            settings.put(applicationId, value);
        }
        return value;
    }
}
