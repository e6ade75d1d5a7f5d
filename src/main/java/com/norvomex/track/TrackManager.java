/*
 * Sends analytics events and user properties to per-channel BaseTracker instances built from a
 * JSON config. Until initialization finishes, both events and properties are held in queues. init
 * reads the config, sets low-device mode, loads the reframe rules and the ChannelRouter, and then
 * calls initPlatforms, which creates and initializes each tracker and marks the manager ready.
 * After that, dispatch drains the queues through flushPendingProperties and dispatchEvent.
 * dispatchEvent picks the target channels, adds common params and turns ReframeUtil results into
 * extra "combination" events. Attribution callbacks from the APPSFLYER tracker feed user
 * properties, preferences and an af_conversion event back into the same path.
 */
package com.norvomex.track;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.base.track.BaseTracker;
import com.norvomex.base.track.Tracker;
import com.norvomex.base.util.AppUtil;
import com.norvomex.base.util.DeviceInfoUtil;
import com.norvomex.remote.ConfigServer;
import com.norvomex.track.property.PropertyCollector;
import com.norvomex.track.reframe.ReframeUtil;
import com.norvomex.track.reframe.Result;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;

import core.AppContext;
import common.AppLogger;
import network.HttpClientProvider;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.AppPreferences;

/**
 * There is one process-wide instance, obtained through getInstance. init must run before events
 * reach any tracker, because dispatch and setUserProperty only queue until ready is set at the end
 * of initPlatforms.
 */
public class TrackManager implements Tracker {

    private static final String TAG = "AcmeTrack";

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a half-built instance.
     */
    private static volatile TrackManager instance;

    /**
     * The constructor puts every AnalyticsChannel key here with a null value, and initPlatforms
     * later replaces the null for each tracker it initializes. Every lookup and loop treats a null
     * value as "channel not active".
     */
    private final Map<AnalyticsChannel, BaseTracker> platformTrackers = new HashMap<>();

    /**
     * Passed to each tracker's init, and it makes Boolean user properties throw. init assigns it
     * before initPlatforms runs so the trackers receive the right value.
     */
    private boolean debugMode = false;
    /**
     * Stays null until init loads an "orient" section. While it is null, dispatchEvent falls back
     * to the requested channels or to a broadcast.
     */
    private ChannelRouter channel;
    /**
     * Read from the "low_device" preference in init. When true, filterPlatforms builds only the
     * APPSFLYER tracker and dispatch drops every event not named in lowEvents.
     */
    private boolean lowDevice = false;

    /**
     * 0 means not loaded yet, and getFirstStartTime loads it lazily in that case.
     */
    private long firstStartTimestamp = 0;

    /**
     * Events dispatched before ready, kept with their params as given. The list is drained once by
     * flushPending.
     */
    private final List<TrackEvent> pendingEvents = Collections.synchronizedList(new ArrayList<>());
    /**
     * User properties set before ready. A NONE platform means the property goes to every active
     * tracker when flushed.
     */
    private final List<TrackProperty> pendingProperties = Collections.synchronizedList(new ArrayList<>());
    /**
     * Limits af_conversion handling and the forwarded success callback to the first conversion
     * callback only.
     */
    private boolean afConversionDone = false;

    private final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * It is set by compareAndSet from false and never set back, so flushPending drains the queues
     * at most once: on the first dispatch after ready.
     */
    private final AtomicBoolean flushing = new AtomicBoolean(false);

    /**
     * When lowDevice is on, these are the only event names dispatch lets through. Only the keys
     * matter; every value is true.
     */
    private final HashMap<String, Boolean> lowEvents = new HashMap<>();

    /**
     * These fields hold the state used by dispatchEvent to skip combination checks for a repeated
     * "app" event within one second.
     */
    private String lastEventName = "";
    private long lastEventTime = SystemClock.elapsedRealtime();

    /**
     * Fills platformTrackers with null for each channel, so that get returns null instead of
     * failing for channels that are never initialized.
     */
    private TrackManager() {
        for (AnalyticsChannel channel : AnalyticsChannel.values()) {
            platformTrackers.put(channel, null);
        }
    }

    /**
     * Adds app_id and event_name to the device info JSON and posts it on a new thread, because
     * postGzipJson blocks on a network call. If the info is null or an exception is thrown,
     * nothing is sent.
     */
    private void sendDeviceInfo(String appId) {
        try {
            JSONObject deviceInfo = DeviceInfoUtil.getDeviceInfo();
            if (deviceInfo != null) {
                deviceInfo.put("app_id", appId);
                deviceInfo.put("event_name", "sdk_device_info");
                Thread thread = new Thread(() -> postGzipJson(deviceInfo));
                thread.start();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Copies the map with keys lowercased under Locale.ROOT and drops null keys. For example,
     * {"Level":3, "level":5} becomes a single "level" entry, holding whichever value was iterated
     * last. Null input returns null. Because the result is a fresh map, dispatchEvent can add its
     * own keys without touching the caller's map.
     */
    private Map<String, Object> lowercaseKeys(Map<String, Object> original) {
        if (original == null) {
            return null;
        }
        Map<String, Object> lowercased = new HashMap<>();
        for (Map.Entry<String, Object> entry : original.entrySet()) {
            if (entry.getKey() != null) {
                lowercased.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
            }
        }
        return lowercased;
    }

    /**
     * Called from dispatch while it holds the pendingEvents lock. An exception here is swallowed,
     * so that event is lost rather than queued.
     */
    private void recordEvent(String name, String label, String category, Map<String, Object> params, List<AnalyticsChannel> channels) {
        try {
            AppLogger.debug(TAG, "start record event:" + name);
            TrackEvent event = new TrackEvent(name, label, category, params, channels);
            pendingEvents.add(event);
            AppLogger.debug(TAG, "record event:" + name);
        } catch (Exception ignore) {
        }
    }

    /**
     * A NONE platform sends the property to every non-null tracker; any other platform sends it
     * only to that channel's tracker. Names are lowercased with the default locale. Each entry is
     * removed after handling even if its tracker is null, so properties for inactive channels are
     * discarded. An exception stops the loop and leaves the remaining entries queued.
     */
    private void flushPendingProperties() {
        if (!pendingProperties.isEmpty()) {
            try {
                // The isEmpty check above is only a shortcut. Iterating a synchronizedList must
                // hold its lock, and setUserProperty with a channel also adds under this lock.
                synchronized (pendingProperties) {
                    Iterator<TrackProperty> iterator = pendingProperties.iterator();
                    while (iterator.hasNext()) {
                        TrackProperty event = iterator.next();
                        AnalyticsChannel platform = event.getPlatform();
                        if (platform == AnalyticsChannel.NONE) {
                            for (Map.Entry<AnalyticsChannel, BaseTracker> entry : platformTrackers.entrySet()) {
                                BaseTracker tracker = entry.getValue();
                                if (tracker != null) {
                                    tracker.setUserProperty(event.getName().toLowerCase(), event.getValue());
                                }
                            }
                        } else {
                            BaseTracker tracker = platformTrackers.get(platform);
                            if (tracker != null) {
                                tracker.setUserProperty(event.getName().toLowerCase(), event.getValue());
                            }
                        }
                        iterator.remove();
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * The first run stores the current time in preferences, and later launches read it back, so
     * the value marks the first launch. The getLong default is reached only if the stored value
     * cannot be read, since contains was checked first.
     */
    private void initFirstStartTime() {
        if (AppPreferences.instance.contains("_first_start_timestamp")) {
            firstStartTimestamp = AppPreferences.instance.getLong("_first_start_timestamp", System.currentTimeMillis());
        } else {
            firstStartTimestamp = System.currentTimeMillis();
            AppPreferences.instance.putLong("_first_start_timestamp", firstStartTimestamp);
        }
    }

    /**
     * Initializes the trackers that filterPlatforms could create, in the order of the config's
     * keys. A recognized key without a tracker, including keys skipped on low devices, logs "init
     * failed". Unrecognized keys are ignored.
     */
    private void initPlatforms(
            JSONObject platformsConfig, String appId, AttributionListener callback, Runnable completeTask) {
        Map<AnalyticsChannel, BaseTracker> platforms = filterPlatforms(platformsConfig);
        // Keys are matched to channel labels case-insensitively. optString passes a nested object
        // along as its JSON text, so each tracker receives its own section as a string.
        for (Iterator<String> it = platformsConfig.keys(); it.hasNext(); ) {
            String key = it.next();
            if (key.equalsIgnoreCase(AnalyticsChannel.FACEBOOK.getLabel())) {
                BaseTracker trackPlatform = platforms.get(AnalyticsChannel.FACEBOOK);
                String config = platformsConfig.optString(key);
                if (trackPlatform != null) {
                    trackPlatform.init(AppContext.get(), appId, config, debugMode, null, null);
                    platformTrackers.put(AnalyticsChannel.FACEBOOK, trackPlatform);
                    TrackerManager.getInstance().trackText("Facebook", "打点 初始化成功", LogLevel.NORMAL, "");
                } else {
                    AppLogger.error(TAG, "track platform " + AnalyticsChannel.FACEBOOK.getLabel() + " init failed");
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.FIREBASE.getLabel())) {
                BaseTracker trackPlatform = platforms.get(AnalyticsChannel.FIREBASE);
                String config = platformsConfig.optString(key);
                if (trackPlatform != null) {
                    trackPlatform.init(AppContext.get(), appId, config, debugMode, null, null);
                    platformTrackers.put(AnalyticsChannel.FIREBASE, trackPlatform);
                    TrackerManager.getInstance().trackText("Firebase", "打点初始化成功", LogLevel.NORMAL, "");
                } else {
                    AppLogger.error(TAG, "track platform " + AnalyticsChannel.FIREBASE.getLabel() + " init failed");
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.APPSFLYER.getLabel())) {
                BaseTracker trackPlatform = platforms.get(AnalyticsChannel.APPSFLYER);
                String config = platformsConfig.optString(key);
                if (trackPlatform != null) {

                    TrackerManager.getInstance().trackText("Appsflyer", "打点开始初始化", LogLevel.NORMAL, "");
                    // Only APPSFLYER gets a listener and a completion task. The other trackers get
                    // null for both.
                    trackPlatform.init(AppContext.get(), appId, config, debugMode, new AttributionListener() {
                        @Override
                        public void onAppOpenAttribution(Map<String, String> attribution) {
                            HashMap<String, Object> params = new HashMap<>();
                            if (attribution != null) {
                                params.putAll(attribution);
                            }
                            TrackManager.getInstance().report("af_app_open_attribution", "common", "sdk", params);
                            if (callback != null) {
                                callback.onAppOpenAttribution(attribution);
                            }
                        }

                        @Override
                        public void onAttributionFailure(String errorMessage) {
                            if (callback != null) {
                                callback.onAttributionFailure(errorMessage);
                            }
                        }

                        @Override
                        public void onConversionDataFail(String errorMessage) {
                            TrackerManager.getInstance().trackText("Appsflyer", "归因失败", LogLevel.WARNING, "");
                            if (callback != null) {
                                callback.onConversionDataFail(errorMessage);
                            }
                        }

                        @Override
                        public void onConversionDataSuccess(Map<String, Object> attributionMap) {
                            TrackerManager.getInstance().trackMap("Appsflyer", "归因成功", LogLevel.NORMAL, attributionMap);

                            // getSessionId reads the APPSFLYER tracker from platformTrackers. If
                            // this callback arrives before the put after init, the read returns
                            // null and the id is skipped here, which is why the id is also read
                            // right after the put.
                            String appsflyerId = getSessionId();
                            if (appsflyerId != null) {
                                setUserProperty("appsflyer_id", appsflyerId);
                                AppPreferences.instance.putString("appsflyer_id", appsflyerId);
                            }
                            if (!afConversionDone) {
                                afConversionDone = true;
                                try {
                                    Object afStatus = attributionMap.get("af_status");
                                    // A missing af_status throws here and the catch skips the
                                    // report. The callback below still runs, because it sits
                                    // outside the try.
                                    Objects.requireNonNull(afStatus);
                                    if (!afStatus.toString().equalsIgnoreCase("Organic")) {
                                        // A non-organic install builds params from the attribution
                                        // map and reports af_conversion only if at least one known
                                        // field was present.
                                        Map<String, Object> afParams = buildAfParams(attributionMap);
                                        if (!afParams.isEmpty()) {
                                            TrackManager.getInstance().report(
                                                    "af_conversion", "common", "sdk", afParams);
                                        }
                                    } else {
                                        // Organic installs store "Organic" as the media source and
                                        // send no event.
                                        AppPreferences.instance.putString("_af_media_source_", "Organic");
                                    }
                                } catch (Exception ignore) {
                                }
                                if (callback != null) {
                                    callback.onConversionDataSuccess(attributionMap);
                                }
                            }
                        }
                    }, TrackManager::logInitSuccess);
                    // The tracker is registered only after init returns, so tracker calls made
                    // inside init's callbacks cannot find it yet.
                    platformTrackers.put(AnalyticsChannel.APPSFLYER, trackPlatform);
                    String appsflyerId = getSessionId();
                    if (appsflyerId != null) {
                        setUserProperty("appsflyer_id", appsflyerId);
                        AppPreferences.instance.putString("appsflyer_id", appsflyerId);
                    }
                } else {
                    AppLogger.error(TAG, "track platform " + AnalyticsChannel.APPSFLYER.getLabel() + " init failed");
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.THINKING_DATA.getLabel())) {
                BaseTracker trackPlatform = platforms.get(AnalyticsChannel.THINKING_DATA);
                String config = platformsConfig.optString(key);
                if (trackPlatform != null) {
                    trackPlatform.init(AppContext.get(), appId, config, debugMode, null, null);
                    platformTrackers.put(AnalyticsChannel.THINKING_DATA, trackPlatform);
                    TrackerManager.getInstance().trackText("ACME", "打点初始化成功", LogLevel.NORMAL, "");
                } else {
                    AppLogger.error(TAG, "track platform " + AnalyticsChannel.THINKING_DATA.getLabel() + " init failed");
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.AXON.getLabel())) {
                BaseTracker trackPlatform = platforms.get(AnalyticsChannel.AXON);
                String config = platformsConfig.optString(key);
                if (trackPlatform != null) {
                    trackPlatform.init(AppContext.get(), appId, config, debugMode, null, null);
                    platformTrackers.put(AnalyticsChannel.AXON, trackPlatform);
                    TrackerManager.getInstance().trackText("AXON", "打点初始化成功", LogLevel.NORMAL, "");
                } else {
                    AppLogger.error(TAG, "track platform " + AnalyticsChannel.AXON.getLabel() + " init failed");
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.PANGLE.getLabel())) {
                BaseTracker trackPlatform = platforms.get(AnalyticsChannel.PANGLE);
                String config = platformsConfig.optString(key);
                if (trackPlatform != null) {
                    trackPlatform.init(AppContext.get(), appId, config, debugMode, null, null);
                    platformTrackers.put(AnalyticsChannel.PANGLE, trackPlatform);
                    TrackerManager.getInstance().trackText("Pangle", "打点初始化成功", LogLevel.NORMAL, "");
                } else {
                    AppLogger.error(TAG, "track platform " + AnalyticsChannel.PANGLE.getLabel() + " init failed");
                }
            }
        }
        // ready is set here and nowhere else. If init fails or the config has no "platform"
        // section, events and properties stay queued and completeTask never runs.
        ready.set(true);
        if (completeTask != null) {
            completeTask.run();
        }
    }

    /**
     * Only APPSFLYER and THINKING_DATA receive the common properties from PropertyCollector; other
     * channels get params unchanged. For example, with common {a:1} and params {a:2, b:3},
     * APPSFLYER gets {a:2, b:3} because event params override common ones. THINKING_DATA gets
     * {a:1, extra:{a:2, b:3}}.
     */
    private Map<String, Object> appendCommonParams(AnalyticsChannel channel, Map<String, Object> params) {
        if (channel != AnalyticsChannel.APPSFLYER && channel != AnalyticsChannel.THINKING_DATA) {
            return params;
        }
        HashMap<String, Object> newParams = new HashMap<>();
        // Property keys are cast to String, so a non-String key would throw ClassCastException out
        // of the dispatch.
        for (Map.Entry<?, ?> entry : PropertyCollector.getInstance().getProperties().entrySet()) {
            if (!newParams.containsKey(entry.getKey())) {
                newParams.put((String) entry.getKey(), entry.getValue());
            }
        }
        if (channel == AnalyticsChannel.APPSFLYER) {
            if (params != null) {
                newParams.putAll(params);
            }
        } else if (channel == AnalyticsChannel.THINKING_DATA && params != null) {
            // For THINKING_DATA the event params are nested under "extra" instead of being merged.
            // With null params, it receives the common properties alone.
            newParams.put("extra", params);
        }
        return newParams;
    }

    /**
     * Creates one tracker per recognized key through TrackerFactory. A null from the factory
     * leaves that channel out, and initPlatforms then logs it as failed.
     */
    private Map<AnalyticsChannel, BaseTracker> filterPlatforms(JSONObject platformsConfig) {
        Iterator<String> iterator = platformsConfig.keys();
        HashMap<AnalyticsChannel, BaseTracker> platforms = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // low-end devices only get AppsFlyer
            if (lowDevice && !key.equalsIgnoreCase(AnalyticsChannel.APPSFLYER.getLabel())) {
                continue;
            }
            if (key.equalsIgnoreCase(AnalyticsChannel.FACEBOOK.getLabel())) {
                BaseTracker facebookTracker = TrackerFactory.createTracker(AnalyticsChannel.FACEBOOK);
                if (facebookTracker != null) {
                    platforms.put(AnalyticsChannel.FACEBOOK, facebookTracker);
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.FIREBASE.getLabel())) {
                BaseTracker firebaseTracker = TrackerFactory.createTracker(AnalyticsChannel.FIREBASE);
                if (firebaseTracker != null) {
                    platforms.put(AnalyticsChannel.FIREBASE, firebaseTracker);
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.APPSFLYER.getLabel())) {
                BaseTracker appsFlyerTracker = TrackerFactory.createTracker(AnalyticsChannel.APPSFLYER);
                if (appsFlyerTracker != null) {
                    platforms.put(AnalyticsChannel.APPSFLYER, appsFlyerTracker);
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.THINKING_DATA.getLabel())) {
                BaseTracker thinkingDataTracker = TrackerFactory.createTracker(AnalyticsChannel.THINKING_DATA);
                if (thinkingDataTracker != null) {
                    platforms.put(AnalyticsChannel.THINKING_DATA, thinkingDataTracker);
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.AXON.getLabel())) {
                BaseTracker thinkingDataTracker = TrackerFactory.createTracker(AnalyticsChannel.AXON);
                if (thinkingDataTracker != null) {
                    platforms.put(AnalyticsChannel.AXON, thinkingDataTracker);
                }
            } else if (key.equalsIgnoreCase(AnalyticsChannel.PANGLE.getLabel())) {
                BaseTracker thinkingDataTracker = TrackerFactory.createTracker(AnalyticsChannel.PANGLE);
                if (thinkingDataTracker != null) {
                    platforms.put(AnalyticsChannel.PANGLE, thinkingDataTracker);
                }
            }
        }
        return platforms;
    }

    /**
     * Returns null when no ChannelRouter was loaded, which sends dispatchEvent to its fallbacks.
     */
    private List<AnalyticsChannel> getChannelEvents(String name) {
        if (channel != null) {
            return channel.getChannels(name);
        }
        return null;
    }

    /**
     * Properties are drained before events, so trackers have the queued user properties when the
     * queued events arrive. Any exception is swallowed and the remaining entries stay queued.
     */
    private void flushPending() {
        try {
            if (flushing.compareAndSet(false, true)) {
                flushPendingProperties();
                // This return leaves flushing set to true, so later calls skip the drain as well.
                if (pendingEvents.isEmpty()) {
                    AppLogger.debug(TAG, "de-record event; empty list");
                    return;
                }
                synchronized (pendingEvents) {
                    Iterator<TrackEvent> iterator = pendingEvents.iterator();
                    while (iterator.hasNext()) {
                        TrackEvent event = iterator.next();
                        AppLogger.debug(TAG, "de-record event:" + event.getEventName());
                        // Params are lowercased only now, and combine is true, so queued events
                        // also get combination checks.
                        dispatchEvent(event.getEventName(), event.getLabel(), event.getCategory(),
                                lowercaseKeys(event.getParams()), event.getChannels(), true);
                        iterator.remove();
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Sends one event and then, unless combine is false or the category is "combination", asks
     * ReframeUtil for derived events and dispatches them.
     */
    private void dispatchEvent(String eventName, String label, String category,
                               Map<String, Object> params,
                               List<AnalyticsChannel> requestChannels,
                               boolean combine) {
        AppLogger.debug(TAG, "send event:" + eventName);
        Map<String, Object> reportParams = params == null ? new HashMap<>() : params;
        // These keys overwrite any caller values of the same name. The map is the caller's only
        // when params is non-null, and dispatch and flushPending always pass a fresh copy from
        // lowercaseKeys.
        reportParams.put("event_src", category);
        reportParams.put("role_id", AppUtil.getOrCreateUuid());
        // Channels are chosen in this order: the router's channels for this event name, then the
        // caller's requested channels, then a broadcast to every active tracker.
        List<AnalyticsChannel> channels = getChannelEvents(eventName);
        if (channels != null) {
            for (AnalyticsChannel channel : channels) {
                BaseTracker tracker = platformTrackers.get(channel);
                if (tracker != null) {
                    tracker.report(eventName, label, category, appendCommonParams(channel, reportParams));
                }
            }
        } else if (requestChannels != null) {
            for (AnalyticsChannel channel : requestChannels) {
                BaseTracker tracker = platformTrackers.get(channel);
                if (tracker != null) {
                    tracker.report(eventName, label, category, appendCommonParams(channel, reportParams));
                }
            }
        } else {
            // with AppsFlyer present, ThinkingData is skipped for untargeted events
            boolean has3Party = platformTrackers.get(AnalyticsChannel.APPSFLYER) != null &&
                    platformTrackers.get(AnalyticsChannel.THINKING_DATA) != null;
            // HashMap iteration order is unspecified, so the broadcast order across trackers is
            // not fixed.
            for (Map.Entry<AnalyticsChannel, BaseTracker> entry : platformTrackers.entrySet()) {
                if (has3Party && entry.getKey() == AnalyticsChannel.THINKING_DATA) {
                    continue;
                }
                BaseTracker tracker = entry.getValue();
                if (tracker != null) {
                    tracker.report(eventName, label, category, appendCommonParams(entry.getKey(), reportParams));
                }
            }
        }
        // Derived events are dispatched with the "combination" category, so they return here and
        // never trigger further combinations.
        if ("combination".equals(category) || !combine) {
            return;
        }
        try {
            // the same event from "app" within one second is not combined again
            if (!lastEventName.equals(eventName) ||
                    SystemClock.elapsedRealtime() - lastEventTime >= 1000) {
                // Only "app" events are remembered; any other category clears the name, so its
                // next repeat is never skipped. For example, an "app" event "x" at t=0 is checked,
                // a second "x" at t=500 ms is skipped, and one at t=1000 ms is checked again.
                if (Objects.equals(category, "app")) {
                    lastEventName = eventName;
                    lastEventTime = SystemClock.elapsedRealtime();
                } else {
                    lastEventName = "";
                }
                // When the source event carries "mock", the flag is passed on to each derived
                // event.
                boolean isMock = reportParams.containsKey("mock");
                List<Result> results = ReframeUtil.getInstance().check(eventName, reportParams);
                if (results != null && !results.isEmpty()) {
                    for (Result result : results) {
                        AppLogger.debug(TAG, "build reframe event:" + result.str);
                        if (result.str != null) {
                            // The amount is parsed from the result name. For example,
                            // "in_app_purchase_4_99" becomes "4_99", then "4.99", then 4.99, and
                            // is sent to FIREBASE only with currency USD.
                            if (result.str.toLowerCase().startsWith("in_app_purchase")) {
                                try {
                                    // replace is case-sensitive while the prefix check is not, so
                                    // a name that does not parse as a number is dropped by the
                                    // catch.
                                    String iapString = result.str.replace("in_app_purchase_", "").replace("_", ".");
                                    double value = Double.parseDouble(iapString);
                                    Map<String, Object> iapParams = new HashMap<String, Object>() {
                                        {
                                            put("currency", "USD");
                                            put("value", value);
                                        }
                                    };
                                    if (isMock) {
                                        iapParams.put("mock", true);
                                    }
                                    dispatch("in_app_purchase", "common", "combination", iapParams,
                                            Collections.unmodifiableList(
                                                    new ArrayList<>(Collections.singletonList(AnalyticsChannel.FIREBASE))));
                                } catch (Exception ignore) {
                                }
                            } else if (result.str.toLowerCase().startsWith("fb_mobile_purchase")) {
                                try {
                                    // For example, "fb_mobile_purchase_9_99" gives a price_amount
                                    // of 9.99, sent with pay_state 3 to FACEBOOK only under the
                                    // "purchase" label.
                                    String iapString = result.str.replace("fb_mobile_purchase_", "").replace("_", ".");
                                    double value = Double.parseDouble(iapString);
                                    Map<String, Object> iapParams = new HashMap<String, Object>() {
                                        {
                                            put("currency", "USD");
                                            put("price_amount", value);
                                            put("pay_state", 3);
                                        }
                                    };
                                    if (isMock) {
                                        iapParams.put("mock", true);
                                    }
                                    dispatch("fb_mobile_purchase", "purchase", "combination", iapParams,
                                            Collections.unmodifiableList(
                                                    new ArrayList<>(Collections.singletonList(AnalyticsChannel.FACEBOOK))));
                                } catch (Exception ignore) {
                                }
                            } else if (result.str.toLowerCase().startsWith("sdk_push_rewarded")) {
                                // ignore
                            } else {
                                // Any other result name becomes its own event, carrying
                                // result.value in USD, and is handed to report with the
                                // "combination" category.
                                HashMap<String, Object> adParams = new HashMap<>();
                                adParams.put("value", result.value);
                                adParams.put("currency", "USD");
                                if (isMock) {
                                    adParams.put("mock", true);
                                }
                                report(result.str, "common", "combination", adParams);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure here only logs; the main event was already sent to its trackers above.
            AppLogger.error(TAG, "combine_event err:" + ex.getMessage());
        }
    }

    /**
     * Renames the attribution fields: campaign, af_c_id, af_siteid, af_ad_type, agency, af_ad,
     * adgroup_id and adset become campaign_name, campaign_id, siteid, ad_type, media_channel,
     * ad_name, ad_id and adset_name. Media source, campaign, campaign id and adset are also stored
     * in preferences.
     */
    private Map<String, Object> buildAfParams(Map<String, Object> attributionMap) throws Exception {
        JSONObject afParams = new JSONObject();
        HashMap<String, Object> eventParams = new HashMap<>();
        Object mediaSource = attributionMap.get("media_source");
        if (mediaSource != null) {
            String mediaSourceString = mediaSource.toString();
            // The media source becomes a user property for THINKING_DATA only. Because this runs
            // after ready, it goes straight to that tracker.
            setUserProperty("media_source", mediaSourceString, AnalyticsChannel.THINKING_DATA);
            AppPreferences.instance.putString("_af_media_source_", mediaSourceString);
            afParams.put("media_source", mediaSourceString);
            eventParams.put("media_source", mediaSourceString);
        } else {
            afParams.put("media_source", "");
        }
        Object campaign_name = attributionMap.get("campaign");
        if (campaign_name != null) {
            String s = campaign_name.toString();
            AppPreferences.instance.putString("_af_campaign_", s);
            afParams.put("campaign_name", s);
            eventParams.put("campaign_name", s);
        } else {
            afParams.put("campaign_name", "");
        }
        Object campaign_id = attributionMap.get("af_c_id");
        if (campaign_id != null) {
            String s = campaign_id.toString();
            AppPreferences.instance.putString("_af_campaign_id_", s);
            afParams.put("campaign_id", s);
            eventParams.put("campaign_id", s);
        } else {
            afParams.put("campaign_id", "");
        }
        Object afSiteId = attributionMap.get("af_siteid");
        if (afSiteId != null) {
            String s = afSiteId.toString();
            afParams.put("siteid", s);
            eventParams.put("siteid", s);
        } else {
            afParams.put("siteid", "");
        }
        Object afAdtype = attributionMap.get("af_ad_type");
        if (afAdtype != null) {
            String s = afAdtype.toString();
            afParams.put("ad_type", s);
            eventParams.put("ad_type", s);
        } else {
            afParams.put("ad_type", "");
        }
        Object media_channel = attributionMap.get("agency");
        if (media_channel != null) {
            String s = media_channel.toString();
            afParams.put("media_channel", s);
            eventParams.put("media_channel", s);
        } else {
            afParams.put("media_channel", "");
        }
        Object af_ad = attributionMap.get("af_ad");
        if (af_ad != null) {
            String s = af_ad.toString();
            afParams.put("ad_name", s);
            eventParams.put("ad_name", s);
        } else {
            afParams.put("ad_name", "");
        }
        Object adgroup_id = attributionMap.get("adgroup_id");
        if (adgroup_id != null) {
            String s = adgroup_id.toString();
            afParams.put("ad_id", s);
            eventParams.put("ad_id", s);
        } else {
            afParams.put("ad_id", "");
        }
        Object adset = attributionMap.get("adset");
        if (adset != null) {
            String s = adset.toString();
            AppPreferences.instance.putString("_af_ad_set_", s);
            afParams.put("adset_name", s);
            eventParams.put("adset_name", s);
        } else {
            afParams.put("adset_name", "");
        }
        Object adset_id = attributionMap.get("adset_id");
        if (adset_id != null) {
            String s = adset_id.toString();
            afParams.put("adset_id", s);
            eventParams.put("adset_id", s);
        } else {
            afParams.put("adset_id", "");
        }
        // Only eventParams is returned, so the result holds just the keys present in
        // attributionMap and is empty when none are present.
        return eventParams;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static TrackManager getInstance() {
        if (instance == null) {
            synchronized (TrackManager.class) {
                if (instance == null) {
                    instance = new TrackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the stored id, or the app's UUID when no id was ever stored.
     */
    private String getAppsflyerId() {
        String appsflyerId = AppPreferences.instance.getString("appsflyer_id", "");
        if (appsflyerId.isEmpty()) {
            appsflyerId = AppUtil.getOrCreateUuid();
        }
        return appsflyerId;
    }

    private boolean isReady() {
        return ready.get();
    }

    /**
     * Blocking upload, meant to run off the main thread. It gzips the JSON text, Base64-encodes
     * the bytes and posts them as the body with a gzip Content-Encoding header. Any failure is
     * swallowed.
     */
    private static void postGzipJson(JSONObject deviceInfo) {
        try {
            String rawStr = deviceInfo.toString();
            ByteArrayOutputStream baos = new ByteArrayOutputStream(rawStr.getBytes().length);
            OutputStream out = new GZIPOutputStream(baos);
            out.write(rawStr.getBytes());
            out.close();
            byte[] gzip = baos.toByteArray();
            baos.close();
            // Base64.DEFAULT inserts line breaks into the encoded output, so the body text
            // contains newlines.
            String body = new String(Base64.encode(gzip, Base64.DEFAULT));
            OkHttpClient client = HttpClientProvider.getInstance().getClient();
            RequestBody httpBody = RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"));
            Request request = new Request.Builder()
                    .url(ConfigServer.resolve("https://func.acme.example/dimension/table/update"))
                    .addHeader("Content-Encoding", "gzip")
                    .post(httpBody)
                    .build();
            // try-with-resources closes the response whether or not the call succeeded.
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    AppLogger.debug(TAG, "upload device info success");
                } else {
                    AppLogger.warn(TAG, "upload device info failed");
                }
            }
        } catch (Exception ignore) {
            // ignore
        }
    }

    private static void logInitSuccess() {
        TrackerManager.getInstance().trackText("Appsflyer", "打点初始化成功", LogLevel.NORMAL, "");
    }

    /**
     * Before ready, the event is queued with its raw params. After ready, the first call drains
     * the queues and then this event is sent with lowercased keys.
     */
    @Override
    public void dispatch(String eventName, String label, String category,
                         Map<String, Object> params, List<AnalyticsChannel> channels) {
        // On low devices, filtering happens before queuing, so dropped events are never stored.
        if (lowDevice && !lowEvents.containsKey(eventName)) {
            return;
        }
        // Queued events keep their original params. Keys are lowercased only when the queue is
        // flushed.
        // Checked again under the queue's lock, so no event is queued after the drain has passed;
        // once ready, dispatch takes no lock.
        if (!isReady()) {
            synchronized (pendingEvents) {
                if (!isReady()) {
                    recordEvent(eventName, label, category, params, channels);
                    return;
                }
            }
        }
        flushPending();
        dispatchEvent(eventName, label, category, lowercaseKeys(params), channels, true);
    }

    /**
     * Sends the property to a single channel. Before ready, it is queued under the same lock that
     * flushPendingProperties uses. A customer_user_id is saved to preferences either way.
     */
    public void setUserProperty(String name, String value, AnalyticsChannel channel) {
        if ("customer_user_id".equals(name)) {
            AppPreferences.instance.putString("_custom_user_id_", value);
        }
        synchronized (pendingProperties) {
            if (!isReady()) {
                AppLogger.debug(TAG,
                        "set user property:\n" + name + "=" + value +
                                "; platform=" + (channel != null ? channel.getLabel() : "all") +
                                "\n ; waiting ready;");
                pendingProperties.add(new TrackProperty(name, value, channel));
                return;
            }
        }
        AppLogger.debug(TAG,
                "set user property:\n" + name + "=" + value +
                        "; platform=" + (channel != null ? channel.getLabel() : "all"));
        // After ready, only that channel's tracker receives the property, with the name
        // lowercased. A null or inactive channel gets nothing.
        BaseTracker tracker = platformTrackers.get(channel);
        if (tracker != null) {
            tracker.setUserProperty(name.toLowerCase(), value);
        }
    }

    /**
     * Reads the id from the APPSFLYER tracker only. It returns null when that tracker is not
     * active.
     */
    @Override
    public String getAppInstanceId() {
        String value = null;
        BaseTracker tracker = platformTrackers.get(AnalyticsChannel.APPSFLYER);
        if (tracker != null) {
            value = tracker.getAppInstanceId();
        }
        return value;
    }

    /**
     * Forwards to the APPSFLYER tracker only. The call does nothing when that tracker is not
     * active.
     */
    @Override
    public void logEvent(String eventName, String label, String category, String params) {
        BaseTracker tracker = platformTrackers.get(AnalyticsChannel.APPSFLYER);
        if (tracker != null) {
            tracker.logEvent(eventName, label, category, params);
        }
    }

    /**
     * Used as the APPSFLYER id by the attribution code. It returns null when that tracker is not
     * active.
     */
    @Override
    public String getSessionId() {
        String value = null;
        BaseTracker tracker = platformTrackers.get(AnalyticsChannel.APPSFLYER);
        if (tracker != null) {
            value = tracker.getSessionId();
        }
        return value;
    }

    /**
     * The steps must run in this order: debug flag, first start time, low-device mode, reframe
     * rules, channel router, trackers (which set ready), then the device info upload. A config
     * that fails to parse skips every step after it and leaves the manager unready.
     */
    @Override
    public void init(Context context, String packageName, String trackConfig,
                     boolean debug, AttributionListener callback, Runnable completeTask) {
        debugMode = debug;
        // The manager is not ready yet at this point, so this property is queued and sent to all
        // trackers on the first drain.
        setUserProperty("role_id", AppUtil.getOrCreateUuid());
        PropertyCollector.getInstance();
        initFirstStartTime();
        try {
            JSONObject configObject = new JSONObject(trackConfig);
            // The mode comes from a stored preference, not from the config, and must be known
            // before filterPlatforms runs.
            lowDevice = AppPreferences.instance.getString("low_device", "no").equals("yes");
            if (lowDevice) {
                // set low task events
                lowEvents.put("sdk_first_open", true);
                lowEvents.put("sdk_app_open", true);
                lowEvents.put("sdk_ads_init", true);
                lowEvents.put("sdk_iap_purchased", true);
                lowEvents.put("sdk_iap_pre_order", true);
                lowEvents.put("sdk_iap_verification", true);
                lowEvents.put("sdk_iap_canceled", true);
                // This local array shadows the field, which is why the loop writes through
                // this.lowEvents. Names from the config are added to the built-in list.
                JSONArray lowEvents = configObject.optJSONArray("low_events");
                if (lowEvents != null) {
                    for (int i = 0; i < lowEvents.length(); i++) {
                        String name = lowEvents.getString(i);
                        this.lowEvents.put(name, true);
                    }
                }
                // Integers are used because setUserProperty rejects Boolean values.
                setUserProperty("low_device", 1);
            } else {
                setUserProperty("low_device", 0);
            }
            JSONObject custom = configObject.optJSONObject("custom");
            if (custom != null) {
                ReframeUtil.getInstance().setup(custom);
            } else {
                AppLogger.warn(TAG, "no reframe config find!!!");
            }
            JSONObject orientConfigObject = configObject.optJSONObject("orient");
            if (orientConfigObject != null) {
                // An existing router is reused when init runs again, and the new orient section is
                // loaded into it.
                if (channel == null) {
                    channel = new ChannelRouter();
                }
                channel.loadConfig(orientConfigObject);
            } else {
                AppLogger.error(TAG, "load event channel failed!!!");
            }
            JSONObject platformsConfig = configObject.optJSONObject("platform");
            if (platformsConfig != null) {
                initPlatforms(platformsConfig, packageName, callback, completeTask);
                AppLogger.info(TAG, "build track platform end");
            } else {
                AppLogger.error(TAG, "load track platform failed!!!");
            }
            // The upload runs whether or not a platform section was found, but not after an
            // exception earlier in init.
            sendDeviceInfo(packageName);
        } catch (Exception e) {
            AppLogger.error(TAG, "setup track failed:" + e.getMessage());
        }
    }

    public long getFirstStartTime() {
        if (firstStartTimestamp == 0) {
            initFirstStartTime();
        }
        return firstStartTimestamp;
    }

    /**
     * Sends the property to every active tracker, with the name lowercased. Before ready, it is
     * queued as NONE. Boolean values throw in debug mode and are otherwise logged and dropped.
     */
    @Override
    public void setUserProperty(String name, Object value) {
        if (value instanceof Boolean) {
            if (debugMode) {
                throw new RuntimeException("user property not allow data type as bool!!!");
            }
            AppLogger.error(TAG, name + " is bool!!! not allow");
            return;
        }
        // Unlike the per-channel variant, this check takes no lock before adding to the queue.
        if (!isReady()) {
            pendingProperties.add(new TrackProperty(name, value, AnalyticsChannel.NONE));
            return;
        }
        for (Map.Entry<AnalyticsChannel, BaseTracker> entry : platformTrackers.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().setUserProperty(name.toLowerCase(), value);
            }
        }
    }
}
