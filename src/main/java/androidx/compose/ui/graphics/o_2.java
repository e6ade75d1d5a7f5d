/*
 * Returns the ACES color space and sets a fixed description on a notification channel.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

public final class o_2 {

    public static ColorSpace a() {
        return ColorSpace.get(ColorSpace.Named.ACES);
    }

    public static void d(NotificationChannel channel) {
        // The description appears in the system notification settings for this channel.
        channel.setDescription("Used to display important in-game system notifications");
    }
}
