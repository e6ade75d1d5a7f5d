// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): no attribution server. The install's
// attribution comes from the install referrer the run gives the device, the system property
// "appsflyer.install_referrer" (a referrer query such as "pid=ads_net&c=spring_sale": pid is the
// media source, c the campaign); with none the install is organic. Events are logged and kept in
// memory; deep links are read from the URI of the intent an activity is opened with, once per intent.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<String> loggedEvents = new ArrayList<>();
    private String devKey;
    private String customerUserId;
    private String uninstallToken;
    private Map<String, Object> additionalData = new HashMap<>();
    private boolean debug;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private Application watched;
    private Intent handledIntent;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        start(context, devKey, null);
    }

    /**
     * Reports the conversion data of this install and the deep link the activity was opened with;
     * from here on the activities opened are watched for their deep links.
     */
    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        if (devKey != null) {
            this.devKey = devKey;
        }
        SharedPreferences prefs = prefs(context);
        boolean firstLaunch = !prefs.getBoolean("launched", false);
        prefs.edit().putBoolean("launched", true).apply();
        log("start, first launch " + firstLaunch);
        if (listener != null) {
            sendResult(context, listener);
        }
        if (conversionListener != null) {
            Map<String, Object> data = new HashMap<>();
            Uri referrer = Uri.parse("?" + System.getProperty("appsflyer.install_referrer", ""));
            for (String name : referrer.getQueryParameterNames()) {
                data.put(name, referrer.getQueryParameter(name));
            }
            Object mediaSource = data.remove("pid");
            data.put("af_status", mediaSource == null ? "Organic" : "Non-organic");
            if (mediaSource != null) {
                data.put("media_source", mediaSource);
                data.put("campaign", data.remove("c"));
            }
            data.put("is_first_launch", firstLaunch);
            conversionListener.onConversionDataSuccess(data);
        }
        if (deepLinkListener != null && context instanceof Activity) {
            performOnDeepLinking(((Activity) context).getIntent(), context);
        }
        Application app = (Application) context.getApplicationContext();
        if (watched != app) {
            watched = app;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                public void onActivityStarted(Activity activity) {
                }

                /** An activity in front: the deep link of the intent it was opened with, once. */
                public void onActivityResumed(Activity activity) {
                    Intent intent = activity.getIntent();
                    if (intent != null && intent.getData() != null && intent != handledIntent) {
                        performOnDeepLinking(intent, activity);
                    }
                }

                public void onActivityPaused(Activity activity) {
                }

                public void onActivityStopped(Activity activity) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        logEvent(context, eventName, eventValues, null);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        String event = eventName + " " + (eventValues == null ? "{}" : new JSONObject(eventValues).toString());
        if (listener != null && !isOnline(context)) {
            log("event not sent, no network: " + event);
            listener.onError(1, "no network");
            return;
        }
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
        log("event " + event);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /** The events sent so far, as "name {values}". */
    public List<String> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = prefs(context);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /**
     * Only stored and logged here; logEvent never adds it to an event, whereas the SDK attaches
     * the customer user id to what it sends.
     */
    public void setCustomerUserId(String id) {
        customerUserId = id;
        log("customer user id " + id);
    }

    /** Custom data the SDK sends with every event. */
    public void setAdditionalData(Map<String, Object> customData) {
        // logEvent never reads the copy kept here, so no logged event carries these values.
        additionalData = customData == null ? new HashMap<>() : new HashMap<>(customData);
    }

    public Map<String, Object> getAdditionalData() {
        return new HashMap<>(additionalData);
    }

    public String getUninstallToken() {
        return uninstallToken;
    }

    /**
     * Only stored here; log writes every message at info level whatever this is set to, unlike the
     * SDK, where this switch turns its debug logging on or off.
     */
    public void setDebugLog(boolean enabled) {
        debug = enabled;
    }

    /**
     * Kept for getUninstallToken and logged, and nothing leaves the device, while the SDK passes
     * the token on to its servers.
     */
    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
        log("uninstall token " + token);
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    /** Reads the deep link from the intent's URI: its query parameters become the link's values. */
    public void performOnDeepLinking(Intent intent, Context context) {
        if (deepLinkListener == null) {
            return;
        }
        handledIntent = intent;
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            deepLinkListener.onDeepLinking(new DeepLinkResult(DeepLinkResult.Status.NOT_FOUND, null, null));
            return;
        }
        JSONObject values = new JSONObject();
        try {
            values.put("link", uri.toString());
            for (String name : uri.getQueryParameterNames()) {
                values.put(name, uri.getQueryParameter(name));
            }
        } catch (JSONException e) {
            deepLinkListener.onDeepLinking(new DeepLinkResult(DeepLinkResult.Status.ERROR, null, DeepLinkResult.Error.UNEXPECTED));
            return;
        }
        deepLinkListener.onDeepLinking(new DeepLinkResult(DeepLinkResult.Status.FOUND, new DeepLink(values, false), null));
    }

    private void sendResult(Context context, AppsFlyerRequestListener listener) {
        if (isOnline(context)) {
            listener.onSuccess();
        } else {
            listener.onError(1, "no network");
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("appsflyer_standin", Context.MODE_PRIVATE);
    }

    private void log(String message) {
        Log.i(TAG, message);
    }
}
