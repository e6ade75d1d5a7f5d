/*
 * Static helpers that look up the fallback notification channel, create default-importance
 * channels, fetch a color space and set text justification.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;
import android.text.StaticLayout;

public final class f {

    public static NotificationChannel b(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel c(String id, String name) {
        // Importance 3 is the platform default level: the notification sounds but does not pop up.
        return new NotificationChannel(id, name, 3);
    }

    public static ColorSpace d() {
        return ColorSpace.get(ColorSpace.Named.SMPTE_C);
    }

    public static void f(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
