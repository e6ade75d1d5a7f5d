/*
 * Turns an incoming push message into a system notification. handlePushMessage creates the channel
 * and, on Android 13 and later, returns early if notification permission is missing. It then picks
 * a style from the data map. An image key sends the work to a single background thread that
 * downloads the picture, a non-empty bigText key gives expanded text, and otherwise a plain
 * notification is shown. Every style starts from buildNotification and ends in postNotification,
 * which checks the permission again before posting.
 */
package com.norvomex.firebase;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.d;
import androidx.appcompat.app.e;
import androidx.compose.ui.graphics.l_2;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class NotificationHelper {

    private static final String TAG = "FCM";

    private static final String DEFAULT_CHANNEL_ID = "push_default";
    private static final String DEFAULT_CHANNEL_NAME = "General Notifications";

    /**
     * A single thread runs image downloads and their posts one at a time, in order of arrival, off
     * the caller's thread.
     */
    private static final ExecutorService IMAGE_EXECUTOR =
            Executors.newSingleThreadExecutor();

    /**
     * Used for both the connect timeout and the read timeout. On a timeout the download returns
     * null, and the notification is posted without a picture.
     */
    private static final int TIMEOUT_MS = 3000;

    private NotificationHelper() {}

    /**
     * DispatchRunnable calls this on the image executor. The path downloads over the network,
     * which Android forbids on the main thread.
     */
    public static void showNotification(
            @NonNull Context context,
            @Nullable String title,
            @Nullable String body,
            @Nullable Map payload, @Nullable String imageUrl
    ) {

        dispatchNotification(context, title, body, payload, imageUrl);
    }

    private static NotificationCompat.Builder buildNotification(
            Context context,
            @Nullable String title,
            @Nullable String body,
            @Nullable Map<String, String> payload
    ) {

        // Falls back to a bare ACTION_MAIN intent when the package has no launch activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
        }

        // A non-null payload map is serialized as JSON into the payload extra. A null payload adds
        // no extra.
        if (payload != null) {
            intent.putExtra("payload", new JSONObject(payload).toString());
        }

        // setPackage keeps even the fallback intent inside this app. NEW_TASK lets the activity
        // start outside an existing task. SINGLE_TOP reuses an instance already on top instead of
        // stacking another.
        intent.setPackage(context.getPackageName());
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );

        // The request code comes from the payload contents, so notifications with different
        // payloads get separate PendingIntents and FLAG_UPDATE_CURRENT only refreshes identical
        // ones. FLAG_IMMUTABLE is required from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                payload != null ? payload.hashCode() : 0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // setAutoCancel removes the notification when it is tapped. From Android 8 on, the channel
        // importance rather than PRIORITY_HIGH decides heads-up display.
        return new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
                .setSmallIcon(R.drawable.fcm_notification) // 必须有图标
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
    }

    /**
     * Returns null on a non-200 status, on any exception, or when the stream cannot be decoded,
     * and callers treat null as "no picture". The connection is disconnected in every case.
     */
    private static Bitmap downloadBitmap(String urlString) {

        HttpURLConnection connection = null;

        try {

            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();

            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoInput(true);
            connection.connect();

            // Any status other than 200, such as 404, yields null instead of an exception.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }

            InputStream inputStream = connection.getInputStream();

            return BitmapFactory.decodeStream(inputStream);

        } catch (Exception e) {

            Log.w(TAG, "Image download failed", e);
            return null;

        } finally {

            if (connection != null) {
                connection.disconnect();
            }

        }
    }

    private static void createChannel(@NonNull Context context) {

        // Notification channels exist only from API 26, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE
                );

        if (l_2.c(notificationManager) != null) {
            return;
        }

        NotificationChannel channel = e.j();

        d.i(channel);

        // Creating a channel whose id already exists does not add a duplicate. Android only
        // updates the existing channel's name and description.
        notificationManager.createNotificationChannel(channel);
    }

    private static void dispatchNotification(
            @NonNull Context context,
            @Nullable String title,
            @Nullable String body,
            @Nullable Map payload, @Nullable String imageUrl
    ) {
        showImageNotification(context, title, body, payload, imageUrl);
    }

    private static void postNotification(
            Context context,
            Notification notification
    ) {
        // Without the permission the notification is dropped silently, with no log.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED ) return;

        NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(context);
        // The id is the current time in milliseconds cast to int, so each post usually gets a new
        // id and does not replace earlier notifications. Two posts in the same millisecond would
        // share an id, and the second would replace the first.
        notificationManagerCompat.notify(
                (int) System.currentTimeMillis(),
                notification
        );
    }

    public static void handlePushMessage(
            @NonNull Context context,
            @Nullable String title,
            @Nullable String body,
            @NonNull Map<String, String> data
    ) {

        createChannel(context);

        // On Android 13 and later, a missing runtime permission stops the method before any
        // download or build work.
        if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {

            Log.w(TAG, "Notification permission not granted");
            return;
        }

        // ===== 图片 =====
        String imageUrl = data.get("image");

        // ===== 富文本 =====
        String bigText = data.get("bigText");

        // 如果有图片 → 异步
        if (imageUrl != null) {

            // Any non-null image value takes this path, and bigText is then ignored. If the
            // download fails, the notification shows only the title and body.
            IMAGE_EXECUTOR.execute(
                    new DispatchRunnable(
                            context,
                            title,
                            body,
                            data,
                            imageUrl
                    )
            );

            return;
        }

        // ===== 富文本 =====
        if (!TextUtils.isEmpty(bigText)) {

            // Reached only when there is no image value and bigText is neither null nor empty.
            showBigTextNotification(
                    context,
                    title,
                    body,
                    bigText,
                    data
            );

            return;
        }

        // ===== 普通 =====
        showPlainNotification(
                context,
                title,
                body,
                data
        );
    }

    private static void showImageNotification(
            Context context,
            String title,
            String body,
            Map<String, String> data,
            String imageUrl
    ) {

        // Blocks this executor thread until the download finishes or times out, before the
        // notification is built.
        Bitmap bitmap = downloadBitmap(imageUrl);

        NotificationCompat.Builder builder =
                buildNotification(
                        context,
                        title,
                        body,
                        data
                );

        // Without a bitmap the notification is still posted, with no style set.
        if (bitmap != null) {

            builder.setStyle(
                    new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
            );
        }

        postNotification(
                context,
                builder.build()
        );
    }

    private static void showBigTextNotification(
            Context context,
            String title,
            String body,
            String bigText,
            Map<String, String> data
    ) {

        Notification notification =
                buildNotification(
                        context,
                        title,
                        body,
                        data
                )
                        .setStyle(
                                new NotificationCompat.BigTextStyle()
                                        .bigText(bigText)
                        )
                        .build();

        postNotification(
                context,
                notification
        );
    }

    private static void showPlainNotification(
            Context context,
            String title,
            String body,
            Map<String, String> data
    ) {

        Notification notification =
                buildNotification(
                        context,
                        title,
                        body,
                        data
                )
                        .build();

        postNotification(
                context,
                notification
        );
    }
}
