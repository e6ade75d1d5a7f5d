/*
 * A mutable holder for one analytics event: its name, label, category, parameter map and the
 * channels it goes to. The constructor and setters keep the given map and list references as they
 * are, so later changes by the caller show through the getters.
 */
package com.norvomex.track;

import com.norvomex.base.track.AnalyticsChannel;

import java.util.List;
import java.util.Map;

public class TrackEvent {
    private String eventName;
    private String label;
    private String category;
    private Map<String, Object> params;
    /**
     * Stored as passed, including null; the class applies no default.
     */
    private List<AnalyticsChannel> channels;

    public TrackEvent(String eventName, String label, String category, Map<String, Object> params, List<AnalyticsChannel> channels) {
        this.eventName = eventName;
        this.label = label;
        this.category = category;
        this.params = params;
        this.channels = channels;
    }

    public String getEventName() {
        return eventName;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public List<AnalyticsChannel> getChannels() {
        return channels;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setChannels(List<AnalyticsChannel> channels) {
        this.channels = channels;
    }
}
