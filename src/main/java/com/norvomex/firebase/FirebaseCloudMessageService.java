/*
 * Receives Firebase Cloud Messaging pushes and token updates. onMessageReceived stores each
 * non-empty data payload in the "fcm_push_data" preferences. For messages that carry a
 * notification part, it then hands title, body and data to NotificationHelper when an app process
 * is in the foreground, or calls ReminderScheduler.startAll otherwise. onNewToken saves the token
 * in AppPreferences and passes it to AppsflyerTrack.
 */
package com.norvomex.firebase;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norvomex.appsflyer.AppsflyerTrack;
import com.norvomex.base.notification.ReminderScheduler;

import core.AppContext;
import common.AppLogger;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import prefs.AppPreferences;

/**
 * FCM 拉取消息
 * 消息内容需要自行处理（如果app在前台）
 */

public class FirebaseCloudMessageService extends FirebaseMessagingService {

    /**
     * Each payload is saved as JSON under a new random UUID key, and that key is appended to the
     * comma-separated "push_ids" list. For example, with "push_ids" empty, storing ids A then B
     * leaves ",A,B". Any exception here is swallowed.
     */
    private void storeMessagePayload(Map<String, String> payload) {
        try {
            AppLogger.debug("FCM", "received message payload:" + payload);
        } catch (Exception ignored) {
        }
        // A null or empty payload stores nothing.
        if (payload == null || payload.size() <= 0) {
            return;
        }
        try {
            String datakey = UUID.randomUUID().toString();
            String data = new JSONObject(payload).toString();
            SharedPreferences p = getApplication().getSharedPreferences("fcm_push_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor e = p.edit();
            // These are two separate edits: the payload is written before its id is appended to
            // "push_ids".
            e.putString(datakey, data).apply();

            String old = p.getString("push_ids", "");
            e = p.edit();
            e.putString("push_ids", old + "," + datakey).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * True only if some running process with IMPORTANCE_FOREGROUND has the package name as its
     * process name. A null service, a null process list or any exception gives false.
     */
    private boolean isAppInForeground() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        AppLogger.debug("FCM", "received message");
        Map<String, String> data = message.getData();
        storeMessagePayload(data);
        // Data-only messages stop after storage; only messages with a notification part go on.
        if (message.getNotification() != null) {
            if (isAppInForeground()) {
                String t = message.getNotification().getTitle();
                String c = message.getNotification().getBody();
                NotificationHelper.handlePushMessage(getApplicationContext(), t, c, data);
            } else {
                ReminderScheduler.startAll(getApplicationContext());
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The application is set on AppContext and AppPreferences is loaded before the token is
        // written under "fb_push_token". An empty token is skipped, and any exception is
        // swallowed.
        try {
            AppLogger.debug("firebase", "fb_push_token:" + s);
            if (!TextUtils.isEmpty(s)) {
                AppContext.setApplication(getApplication());
                AppPreferences.instance.load();
                if (!TextUtils.isEmpty(s)) {
                    AppPreferences.instance.putString("fb_push_token", s);
                    AppsflyerTrack.updateUninstallToken(s);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
