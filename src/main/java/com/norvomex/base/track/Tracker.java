package com.norvomex.base.track;

import android.content.Context;

/**
 * 事件上报器
 */
public interface Tracker extends Mapper, EventReporter {

    /**
     * 初始化上报器
     */
    void init(Context context, String apiKey, String channel, boolean debugMode, AttributionListener eventRoute, Runnable dailyStatsCallback);

    /**
     * 设置用户属性
     */
    void setUserProperty(String key, Object value);
}
