package com.norvomex.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.AttributionListener;
import com.norvomex.base.track.BaseTracker;
import com.norvomex.base.util.AppUtil;

import common.AppLogger;
import core.ActivityHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import prefs.AppPreferences;

/**
 * The AppsFlyer channel: attribution, deep links, the uninstall token, and events sent through
 * the outbox, which keeps them (across launches too) until AppsFlyer has taken them. Events wait
 * while the device is offline and go out, most important first, when the network returns; a
 * failed send is retried later. Its config is {"dev_key": ...}.
 */
public class AppsflyerTrack extends BaseTracker {
    private static final String TAG = "Appsflyer";
    private static final long SEND_TIMEOUT_MS = 60 * 1000;

    /**
     * Told whether AppsFlyer accepted the start.
     */
    public interface StartCallback {
        void a(boolean success);
    }

    private final EventOutbox outbox = new EventOutbox();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable drainTask = () -> sendNextEvent(this);
    private final Map<String, Object> additionalData = new HashMap<>();
    /**
     * The send waiting for AppsFlyer's answer; its task gives up on it after SEND_TIMEOUT_MS.
     */
    private PendingTask inFlight;
    /**
     * The channel AppsFlyer was started with, which a push token that arrives later goes to.
     */
    private static AppsflyerTrack running;

    @Override
    public void init(Context context, String appKey, String appToken, boolean debugMode, AttributionListener eventRoute,
                     Runnable dailyStatsCallback) {
        super.init(context, appKey, appToken, debugMode, eventRoute, dailyStatsCallback);
        String devKey = appToken;
        try {
            devKey = new JSONObject(appToken).optString("dev_key", appToken);
        } catch (Exception ignore) {
        }
        outbox.init();
        running = this;
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.setDebugLog(debugMode);
        String customerUserId = AppPreferences.instance.getString("_custom_user_id_", "");
        if (!customerUserId.isEmpty()) {
            appsFlyer.setCustomerUserId(customerUserId);
        }
        appsFlyer.init(devKey, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                if (eventRoute != null) {
                    eventRoute.onConversionDataSuccess(data);
                }
            }

            @Override
            public void onConversionDataFail(String error) {
                if (eventRoute != null) {
                    eventRoute.onConversionDataFail(error);
                }
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> data) {
                if (eventRoute != null) {
                    eventRoute.onAppOpenAttribution(data);
                }
            }

            @Override
            public void onAttributionFailure(String error) {
                if (eventRoute != null) {
                    eventRoute.onAttributionFailure(error);
                }
            }
        }, context);
        appsFlyer.subscribeForDeepLink(DeepLinkHandler::handleDeepLink);
        // AppsFlyer starts once the config is in, after the activity in front was opened: the
        // deep link of the intent it was opened with is handed over before the start.
        Activity current = ActivityHolder.getInstance().getActivity();
        if (current != null) {
            appsFlyer.performOnDeepLinking(current.getIntent(), context);
        }
        NetworkStatus.registerCallback(() -> handler.post(drainTask));
        StartCallback started = success -> onStartResult(dailyStatsCallback, success);
        appsFlyer.start(context, devKey, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                started.a(true);
            }

            @Override
            public void onError(int code, String message) {
                AppLogger.warn(TAG, "start failed: " + code + " " + message);
                started.a(false);
            }
        });
        String pushToken = AppPreferences.instance.getString("fb_push_token", "");
        if (!pushToken.isEmpty()) {
            handler.post(() -> sendUninstallToken(this, pushToken));
        }
        handler.post(drainTask);
    }

    @Override
    public void dispatch(String eventName, String eventType, String eventSrc, Map<String, Object> params,
                         List<AnalyticsChannel> channels) {
        if (!enabled) {
            return;
        }
        if (outbox.enqueue(eventName, params, null) != null) {
            handler.post(drainTask);
        }
    }

    @Override
    public void logEvent(String eventName, String eventType, String eventSrc, String eventValue) {
        dispatch(eventName, eventType, eventSrc, AppUtil.jsonToMap(eventValue), null);
    }

    /**
     * customer_user_id becomes AppsFlyer's customer user id; other properties go with every event
     * as AppsFlyer's additional data.
     */
    @Override
    public void setUserProperty(String key, Object value) {
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        if ("customer_user_id".equals(key)) {
            appsFlyer.setCustomerUserId(value == null ? null : String.valueOf(value));
            return;
        }
        if (value == null) {
            additionalData.remove(key);
        } else {
            additionalData.put(key, value);
        }
        appsFlyer.setAdditionalData(new HashMap<>(additionalData));
    }

    /**
     * AppsFlyer's id of this install (appsflyer_id).
     */
    @Override
    public String getSessionId() {
        return context == null ? null : AppsFlyerLib.getInstance().getAppsFlyerUID(context);
    }

    @Override
    public String getAppInstanceId() {
        return getSessionId();
    }

    /**
     * Sends the next due event, unless one is on its way or the device is offline; with none due,
     * waits for the earliest retry.
     */
    public static void sendNextEvent(AppsflyerTrack track) {
        if (track.inFlight != null || !NetworkStatus.isNetworkAvailable()) {
            return;
        }
        long now = System.currentTimeMillis();
        OutboxEvent event = track.outbox.nextDueEvent(now);
        track.handler.removeCallbacks(track.drainTask);
        if (event == null) {
            long next = track.outbox.nextRetryTime(now);
            if (next > 0) {
                track.handler.postDelayed(track.drainTask, next - now);
            }
            return;
        }
        long generation = NetworkStatus.getGeneration();
        String eventId = event.eventId;
        PendingTask pending = new PendingTask(eventId, event.eventName,
                () -> track.onSendResult(eventId, generation, false, "no answer"));
        track.inFlight = pending;
        track.handler.postDelayed(pending.task, SEND_TIMEOUT_MS);
        AppsFlyerLib.getInstance().logEvent(track.context, event.eventName, event.params, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                track.handler.post(() -> track.onSendResult(eventId, generation, true, null));
            }

            @Override
            public void onError(int code, String message) {
                track.handler.post(() -> track.onSendResult(eventId, generation, false, code + " " + message));
            }
        });
    }

    /**
     * The end of the start: the init-done task runs once AppsFlyer has accepted it.
     */
    public static void onStartResult(Runnable onStarted, boolean success) {
        AppLogger.info(TAG, "start " + (success ? "done" : "failed"));
        if (success && onStarted != null) {
            onStarted.run();
        }
    }

    /**
     * Hands the push token to AppsFlyer for uninstall measurement.
     */
    public static void sendUninstallToken(AppsflyerTrack track, String token) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(track.context, token);
    }

    /**
     * A push token that arrives or changes after the start goes to AppsFlyer too.
     */
    public static void updateUninstallToken(String token) {
        AppsflyerTrack track = running;
        if (track != null) {
            track.handler.post(() -> sendUninstallToken(track, token));
        }
    }

    private void onSendResult(String eventId, long generation, boolean success, String error) {
        if (inFlight == null || !inFlight.taskKey.equals(eventId)) {
            return;
        }
        String eventName = inFlight.taskLabel;
        handler.removeCallbacks(inFlight.task);
        inFlight = null;
        if (success) {
            OutboxEvent sent = outbox.removeEvent(eventId);
            NetworkStatus.markOnlineIfCurrent(generation);
            TrackerManager.getInstance().trackMap("Appsflyer",
                    eventName.startsWith("af_") ? eventName : "事件:" + eventName, LogLevel.NORMAL,
                    sent == null ? null : sent.params);
        } else {
            AppLogger.warn(TAG, "send " + eventName + " failed: " + error);
            outbox.scheduleRetry(eventId);
        }
        handler.post(drainTask);
    }
}
