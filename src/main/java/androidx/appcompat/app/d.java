package androidx.appcompat.app;

import android.app.NotificationChannel;

/**
 * Outlined API 26 helper of the merged glue: describes the default push channel.
 */
public final class d {
    private d() {
    }

    public static void i(NotificationChannel channel) {
        channel.setDescription("General Notifications");
    }
}
