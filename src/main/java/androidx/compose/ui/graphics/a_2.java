/*
 * Static one-line wrappers that forward to platform media and text calls, fixing the integer mode
 * so callers need not pass it.
 */
package androidx.compose.ui.graphics;

import android.media.MediaPlayer;
import android.widget.TextView;

public final class a_2 {

    // Seek mode 3: closest frame.
    public static void f(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, 3);
    }

    // Auto-size type 1: uniform.
    public static void g(TextView view) {
        view.setAutoSizeTextTypeWithDefaults(1);
    }
}
