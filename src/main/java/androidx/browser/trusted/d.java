/*
 * Static helpers that look up a fixed notification channel, read a named regex group and register
 * a non-exported receiver.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.regex.Matcher;

public final class d {

    public static NotificationChannel b(NotificationManager notificationManager) {
        // Returns null until a channel with this id exists.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static String h(String groupName, Matcher matcher) {
        return matcher.group(groupName);
    }

    public static void l(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 keeps the receiver closed to broadcasts from other apps.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
