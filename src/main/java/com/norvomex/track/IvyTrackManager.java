package com.norvomex.track;

import android.content.Context;

import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's entry to tracking: every call goes to the one TrackManager.
 */
public final class IvyTrackManager {
    private static final IvyTrackManager INSTANCE = new IvyTrackManager();

    private IvyTrackManager() {
    }

    public static IvyTrackManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String trackConfig, boolean debug,
                     AttributionListener listener, Runnable onReady) {
        TrackManager.getInstance().init(context, appId, trackConfig, debug, listener, onReady);
    }

    /**
     * To the channels the routing config names for the event, else to every channel.
     */
    public void report(String eventName, String eventType, String eventSrc, Map<String, Object> params) {
        TrackManager.getInstance().report(eventName, eventType, eventSrc, params);
    }

    public void trackEvent(String eventName, String eventType, String eventSrc, Map<String, Object> params) {
        TrackManager.getInstance().report(eventName, eventType, eventSrc, params);
    }

    /**
     * channels is used when the routing config doesn't name the event; null means every channel.
     */
    public void trackEvent(String eventName, String eventType, String eventSrc, Map<String, Object> params,
                           List<AnalyticsChannel> channels) {
        TrackManager.getInstance().dispatch(eventName, eventType, eventSrc, params, channels);
    }

    /**
     * A user property on every channel.
     */
    public void setProperty(String name, String value) {
        TrackManager.getInstance().setUserProperty(name, (Object) value);
    }

    /**
     * Straight to the attribution channel, without routing or derived events.
     */
    public void logEvent(String eventName, String eventType, String eventSrc, Map<String, Object> params) {
        TrackManager.getInstance().logEvent(eventName, eventType, eventSrc,
                params == null ? null : new JSONObject(params).toString());
    }
}
