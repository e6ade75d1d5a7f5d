/*
 * Delivers FCM intents to FirebaseCloudMessageService through Robolectric's service controller,
 * with AppContext's application cleared first. Foreground or background is chosen by setting the
 * importance of the single running process in the ActivityManager shadow. Foreground tests check
 * the notification's channel, texts, icon, payload, stored data and image, and that nothing is
 * shown without the notification permission. The background test checks the alarm, job and
 * periodic work that reschedule reminders, and the last test checks that a new token is stored in
 * AppPreferences.
 */
package com.norvomex.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norvomex.app.AppLauncher;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import core.AppContext;
import prefs.AppPreferences;

/**
 * Push messages as FCM delivers them to FirebaseCloudMessageService (the service starts in a
 * process where the SDK has not started): shown by NotificationHelper in the foreground, reminders
 * rescheduled in the background, and a new token stored.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageJobsTest {
    /**
     * These bytes are served as the image body in the picture test, and their length is sent as
     * the content length.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEUlEQVR4nGP4z8AARGDiPwMAHfAD/aAzCYkAAAAASUVORK5CYII=",
            Base64.DEFAULT);

    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulling AppContext's static application means the service starts without an application
        // that the SDK has set.
        Field application = AppContext.class.getDeclaredField("application");
        application.setAccessible(true);
        application.set(null, null);
        AppLauncher.startProviders(app);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The permission is granted by default here, and one test denies it later to show that
        // nothing is posted without it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void appInForeground(boolean foreground) {
        // The package's process is the only one listed, with importance FOREGROUND or CACHED, so
        // this list is what decides whether a push is shown or rescheduled.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /**
     * Every message carries the same title and body; the extra arguments are read as key and value
     * pairs, so an odd count throws on the last key.
     */
    private static Intent message(String... keysAndValues) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        intent.putExtra("from", "sender");
        intent.putExtra("gcm.notification.title", "Daily gift");
        intent.putExtra("gcm.notification.body", "Come back for coins");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        return intent;
    }

    private static void deliver(Intent intent) {
        // create followed by startCommand(0, 1) runs the service once with this intent, which
        // reaches the FirebaseMessagingService callbacks.
        Robolectric.buildService(FirebaseCloudMessageService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void foregroundPushIsShownWithItsBigTextAndPayload() throws Exception {
        appInForeground(true);
        deliver(message("bigText", "Open today for 100 coins", "level", "5"));

        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("push_default", n.getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("push_default"));
        assertEquals("Daily gift", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back for coins", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Open today for 100 coins", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.fcm_notification, n.getSmallIcon().getResId());
        // The payload extra on the content intent carries the message's data fields as a JSON
        // string.
        JSONObject payload = new JSONObject(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("payload"));
        assertEquals("5", payload.getString("level"));

        // the data is kept under an id listed in push_ids
        SharedPreferences stored = app.getSharedPreferences("fcm_push_data", Context.MODE_PRIVATE);
        // substring(1) drops one leading character of push_ids and reads the rest as a single id,
        // which holds only while one push has been stored.
        String id = stored.getString("push_ids", "").substring(1);
        assertEquals("5", new JSONObject(stored.getString(id, "{}")).getString("level"));

        // without the permission nothing is shown
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The count stays at 1 because the second message is not posted.
        deliver(message());
        assertEquals(1, notifications.size());
    }

    @Test
    public void eachShownPushOpensWithItsOwnPayload() throws Exception {
        appInForeground(true);
        deliver(message("level", "5"));
        // The clock moves 1 ms between the two deliveries so that the pushes do not carry the same
        // time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        deliver(message("level", "6"));
        List<String> levels = new ArrayList<>();
        for (Notification n : notifications.getAllNotifications()) {
            levels.add(new JSONObject(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("payload")).getString("level"));
        }
        // The order of posted notifications is not fixed, so the levels are sorted before being
        // compared.
        Collections.sort(levels);
        assertEquals(Arrays.asList("5", "6"), levels);
    }

    @Test
    public void foregroundPushWithAnImageShowsThePicture() throws Exception {
        // Port 0 lets the system pick a free port, and only /banner.png is served.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/banner.png", exchange -> {
            exchange.sendResponseHeaders(200, PNG.length);
            exchange.getResponseBody().write(PNG);
            exchange.close();
        });
        server.start();
        try {
            appInForeground(true);
            deliver(message("image", "http://127.0.0.1:" + server.getAddress().getPort() + "/banner.png"));
            long deadline = System.currentTimeMillis() + 10_000;
            // The picture arrives later than the delivery call returns, so the loop polls for up
            // to 10 seconds before the server is stopped.
            while (notifications.size() == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
        } finally {
            server.stop(0);
        }
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("Daily gift", n.extras.getString(Notification.EXTRA_TITLE));
        // EXTRA_TEMPLATE names the style class the notification was built with.
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void backgroundPushReschedulesTheReminders() throws Exception {
        appInForeground(false);
        deliver(message("bigText", "Open today"));

        // In the background nothing is shown; instead an alarm, job 10011 and one unique periodic
        // work are scheduled.
        assertEquals(0, notifications.size());
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        assertNotNull(((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10011));
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("notify_periodic_work").get().size());
    }

    @Test
    public void newTokenIsStored() {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN);
        intent.putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-1");
        deliver(intent);
        assertEquals("token-1", AppPreferences.instance.getString("fb_push_token", null));

        // An empty token leaves the stored token-1 in place.
        intent.putExtra(FirebaseMessagingService.EXTRA_TOKEN, "");
        deliver(intent);
        assertEquals("token-1", AppPreferences.instance.getString("fb_push_token", null));
    }
}
