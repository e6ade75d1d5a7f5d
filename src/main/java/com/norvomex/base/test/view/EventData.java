/*
 * Holds an event name and its property map, as built by the property dialog and passed to its
 * confirm listener.
 */
package com.norvomex.base.test.view;

import java.util.Map;

public class EventData {
    private final String eventName;
    private final Map<String, Object> properties;

    /**
     * The map reference is stored and returned as passed, so later changes to that map show
     * through getProperties.
     */
    public EventData(String eventName,  Map<String, Object> properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
