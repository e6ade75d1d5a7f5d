package com.norvomex.base.track;

/**
 * The ids a tracker's vendor gives this install, and the raw event path that skips routing.
 */
public interface Mapper {
    String getAppInstanceId();

    String getSessionId();

    /**
     * eventValue is the event's parameters as JSON object text, or null.
     */
    void logEvent(String eventName, String eventType, String eventSrc, String eventValue);
}
