/*
 * Every reporting path ends in dispatch: report passes null channels, reportSimple also passes
 * null params, and reportBundle first converts a Bundle into the params map.
 */
package com.norvomex.base.track;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface EventReporter {
    void dispatch(
            String eventName,
            String eventType,
            String eventSrc,
            Map<String, Object> params,
            List<AnalyticsChannel> channels
    );

    default void report(
            String eventName,
            String eventType,
            String eventSrc,
            Map<String, Object> params
    ) {
        dispatch(eventName, eventType, eventSrc, params, null);
    }

    default void reportSimple(
            String eventName,
            String eventType,
            String eventSrc
    ) {
        dispatch(eventName, eventType, eventSrc, null, null);
    }

    /**
     * The bundle must not be null; event_type and event_src are read out as the type and source,
     * but they also stay in the copied map.
     */
    default void reportBundle(String eventKey, Bundle bundle) {
        report(
                eventKey,
                bundle.getString("event_type"),
                bundle.getString("event_src"),
                bundleToMap(bundle)
        );
    }

    private Map<String, Object> bundleToMap(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        // An exception while copying keeps the entries copied so far and returns that partial map.
        try {
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
        } catch (Exception e) {
            // ignore
        }
        return map;
    }
}
