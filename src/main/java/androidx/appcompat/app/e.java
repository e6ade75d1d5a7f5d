package androidx.appcompat.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined API 26 helper of the merged glue: the SDK's default push channel.
 */
public final class e {
    private e() {
    }

    public static NotificationChannel j() {
        return new NotificationChannel("push_default", "General Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
