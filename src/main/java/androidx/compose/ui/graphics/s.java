package androidx.compose.ui.graphics;

import android.media.MediaPlayer;

public final class s {

    public static void e() {
    }

    // Seek mode 1: next sync frame.
    public static void g(MediaPlayer player, long timeMs) {
        // Mode 1 lands on the sync frame at or after timeMs, so playback may start later than
        // asked.
        player.seekTo(timeMs, 1);
    }
}
