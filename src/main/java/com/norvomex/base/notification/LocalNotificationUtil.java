/*
 * Builds and posts one local notification from a NotificationData. It makes sure the notification
 * channel exists and points a tap at the app's launch activity, passing the data's action as an
 * extra. It adds optional icons and an expanded style read from the app's assets. Each asset load
 * fails on its own: it logs, then falls back or leaves that part out. Any other failure drops the
 * whole notification after a log line.
 */
package com.norvomex.base.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.norvomex.base.R;
import com.norvomex.base.util.AppUtil;

import common.AppLogger;

import java.io.InputStream;
import java.util.Random;

public class LocalNotificationUtil {
    private static final String CHANNEL_ID = "custom_notification";
    private static final String CHANNEL_NAME = "Custom Notification";

    /**
     * Returns without effect on a null argument and catches every exception, so callers never see
     * a failure and get no sign of whether anything was posted.
     */
    public static void show(Context context, NotificationData data) {
        if (context == null || data == null) return;
        try {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O. Creating a channel whose id already exists does
            // not reset the user's settings for it, so this runs on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(
                        CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
            }

            // The launch intent can be null when the app has no launcher activity; the
            // notification is then posted without a tap action.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // NEW_TASK lets the activity start from a non-activity context. SINGLE_TOP reuses
                // the activity when it is already on top, so it receives the extra through
                // onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (AppUtil.isNotBlank(data.action)) {
                    intent.putExtra("notification_action", data.action);
                }
                intent.setPackage(context.getPackageName());
            }

            // 创建 NotificationCompat.Builder
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                    CHANNEL_ID)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(data.autoCancel)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // A blank title or content is simply left unset rather than shown as empty text.
            if (AppUtil.isNotBlank(data.title)) {
                notificationBuilder.setContentTitle(data.title);
            }
            if (AppUtil.isNotBlank(data.content)) {
                notificationBuilder.setContentText(data.content);
            }

            AssetManager assetManager = context.getAssets();
            // 大图标
            Bitmap largeIconBitmap = null;
            // largeIconBitmap lives outside this block because the big-picture style below reuses
            // it. It stays null when the path is blank or loading throws.
            if (AppUtil.isNotBlank(data.largeIconPath)) {
                try (InputStream largeIconStream = assetManager.open(data.largeIconPath)) {
                    largeIconBitmap = BitmapFactory.decodeStream(largeIconStream);
                    notificationBuilder.setLargeIcon(largeIconBitmap);
                } catch (Exception e) {
                    AppLogger.log("notification", "read large icon err:" + e.getMessage());
                }
            }

            if (intent != null) {
                // The request code comes from the action, since extras do not distinguish
                // PendingIntents: notifications with different actions get separate ones, and
                // FLAG_UPDATE_CURRENT only refreshes those with the same action.
                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        AppUtil.isNotBlank(data.action) ? data.action.hashCode() : 101, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                notificationBuilder.setContentIntent(pendingIntent);
            }
            // 小图标
            if (!AppUtil.isNotBlank(data.smallIconPath)) {
                // A notification cannot be posted without a small icon, so a blank path uses the
                // bundled drawable.
                notificationBuilder.setSmallIcon(R.drawable.icon_notification);
            } else {
                try (InputStream smallIconStream = assetManager.open(data.smallIconPath)) {
                    Bitmap smallIconBitmap = BitmapFactory.decodeStream(smallIconStream);
                    notificationBuilder.setSmallIcon(IconCompat.createWithBitmap(smallIconBitmap));
                } catch (Exception e) {
                    AppLogger.log("notification", "read small icon err:" + e.getMessage());
                    // Falls back to the same drawable when opening or decoding the asset throws,
                    // so a small icon is always set before build().
                    notificationBuilder.setSmallIcon(R.drawable.icon_notification);
                }
            }

            // 大图或概要文本
            if (AppUtil.isNotBlank(data.bigPicturePath)) {
                // A big picture takes precedence over bigText. If the picture fails to load, no
                // expanded style is set at all, not even the bigText one.
                try (InputStream bigPictureStream = assetManager.open(data.bigPicturePath)) {
                    Bitmap bigPictureBitmap = BitmapFactory.decodeStream(bigPictureStream);
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bigPictureBitmap)
                            .bigLargeIcon(largeIconBitmap));
                } catch (Exception e) {
                    AppLogger.log("notification", "read big picture err:" + e.getMessage());
                }
            } else if (AppUtil.isNotBlank(data.bigText)) {
                // In the expanded text view the short content becomes the summary line under the
                // long bigText.
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(data.bigText).setSummaryText(data.content));
            }

            // The id is random in 0–99. Two calls usually post separate notifications, but when
            // the ids match the later one replaces the earlier.
            notificationManager.notify(new Random().nextInt(100),
                    notificationBuilder.build());
        } catch (Exception e) {
            // Reached for failures outside the per-asset handlers, such as a null notification
            // service or a failing build(); nothing is posted then.
            AppLogger.log("LocalNotificationUtil", "show notification err:" + e.getMessage());
        }
    }
}
