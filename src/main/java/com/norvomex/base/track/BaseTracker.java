/*
 * Default Tracker base: init only stores the context and debug flag and ignores the keys, listener
 * and callback. Both ID getters return null and logEvent does nothing, so subclasses override what
 * they support. The three enable flags start true and are not read here.
 */
package com.norvomex.base.track;

import android.content.Context;

public abstract class BaseTracker implements Tracker {
    protected boolean enabled = true;

    protected boolean logEnabled = true;

    protected boolean trackingEnabled = true;

    protected Context context;

    protected boolean debugMode = false;

    /**
     * 初始化上报器
     */
    @Override
    public void init(Context context, String appKey, String appToken, boolean debugMode, AttributionListener eventRoute,
                     Runnable dailyStatsCallback) {
        this.context = context;
        this.debugMode = debugMode;
    }

    @Override
    public String getAppInstanceId() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    /**
     * 用于数据上报
     */
    @Override
    public void logEvent(String eventName, String eventType, String eventSrc, String eventValue) {
    }
}
