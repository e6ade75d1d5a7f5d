package analytics;

import alnolix.AdFormat;

import java.util.Collections;
import java.util.Map;

/**
 * One strategy event for the host's analytics: a name, the ad format it concerns (null when it
 * concerns none) and its parameters.
 */
public class AnalyticsEvent {
    private final String name;
    private final AdFormat adType;
    private final Map<String, Object> params;

    public AnalyticsEvent(String name, AdFormat adType, Map<String, Object> params) {
        this.name = name;
        this.adType = adType;
        this.params = params == null ? Collections.<String, Object>emptyMap() : params;
    }

    public String getName() {
        return name;
    }

    public AdFormat getAdType() {
        return adType;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
