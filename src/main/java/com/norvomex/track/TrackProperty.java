/*
 * A mutable name-value pair tagged with the single analytics channel it is meant for. The value is
 * any Object and is kept by reference.
 */
package com.norvomex.track;

import com.norvomex.base.track.AnalyticsChannel;

public class TrackProperty {
    private String name;
    /**
     * One channel per property, unlike TrackEvent, which carries a list.
     */
    private AnalyticsChannel platform;
    private Object value;

    public TrackProperty(String name, Object value, AnalyticsChannel platform) {
        this.name = name;
        this.value = value;
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public AnalyticsChannel getPlatform() {
        return platform;
    }

    public Object getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(AnalyticsChannel platform) {
        this.platform = platform;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
