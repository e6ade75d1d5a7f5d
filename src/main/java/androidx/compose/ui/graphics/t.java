/*
 * Builds a high-importance channel with a fixed id, returns Adobe RGB, seeks to the closest sync
 * frame and turns off a view's default focus highlight.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;
import android.view.View;

public final class t {

    // Importance 4: high.
    public static NotificationChannel c(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static ColorSpace d() {
        return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    }

    // Seek mode 2: closest sync frame.
    public static void f(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, 2);
    }

    public static void g(View view) {
        // false stops the system from drawing its default highlight when the view gets focus.
        view.setDefaultFocusHighlightEnabled(false);
    }
}
