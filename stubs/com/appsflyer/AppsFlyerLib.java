// Stand-in for the AppsFlyer SDK (attribution, not rebuilt): no attribution server, so every install is organic; events are logged and kept in memory, deep links are read from the opening intent's URI.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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

    /** Reports the conversion data of this install (organic) and the deep link the activity was opened with. */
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
            data.put("af_status", "Organic");
            data.put("is_first_launch", firstLaunch);
            conversionListener.onConversionDataSuccess(data);
        }
        if (deepLinkListener != null && context instanceof Activity) {
            performOnDeepLinking(((Activity) context).getIntent(), context);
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

    public void setCustomerUserId(String id) {
        customerUserId = id;
        log("customer user id " + id);
    }

    /** Custom data the SDK sends with every event. */
    public void setAdditionalData(Map<String, Object> customData) {
        additionalData = customData == null ? new HashMap<>() : new HashMap<>(customData);
    }

    public Map<String, Object> getAdditionalData() {
        return new HashMap<>(additionalData);
    }

    public String getUninstallToken() {
        return uninstallToken;
    }

    public void setDebugLog(boolean enabled) {
        debug = enabled;
    }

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
