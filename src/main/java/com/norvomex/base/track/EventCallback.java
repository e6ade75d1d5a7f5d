/*
 * Single-method callback receiving one event's name, type, source and parameter map.
 */
package com.norvomex.base.track;

import java.util.Map;

public interface EventCallback {
    void onEvent(String eventName, String eventType, String eventSrc, Map<String, Object> params);
}
