/*
 * Reads the green component of a color, looks up a channel by a fixed id, and returns the ACEScg
 * color space.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;

public final class p_2 {

    // Component 1 is green in RGB color models.
    public static float a(android.graphics.Color color) {
        return color.getComponent(1);
    }

    public static NotificationChannel c(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static ColorSpace d() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }
}
