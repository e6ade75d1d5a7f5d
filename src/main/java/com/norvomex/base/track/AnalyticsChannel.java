/*
 * Seven reporting channels, each holding the fixed string label that getLabel returns; NONE's
 * label is "none".
 */
package com.norvomex.base.track;

/**
 * 事件上报渠道及其字符串标识
 */
public enum AnalyticsChannel {
    NONE("none"),

    FACEBOOK("facebook"),

    FIREBASE("firebase"),

    APPSFLYER("appsflyer"),

    THINKING_DATA("thinkingData"),

    PANGLE("pangle"),

    AXON("axon");

    private final String label;

    AnalyticsChannel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
