package androidx.compose.ui.graphics;

import android.graphics.Typeface;
import android.media.MediaPlayer;

import com.google.android.material.textfield.TextInputLayout;

import java.io.FileDescriptor;

public final class q_2 {

    // Component 0 is red in RGB color models.
    public static float a(android.graphics.Color color) {
        // Red is the first component, and its value stays within the space's range, which is 0 to
        // 1 for sRGB.
        return color.getComponent(0);
    }

    public static Typeface.Builder d(FileDescriptor file) {
        return new Typeface.Builder(file);
    }

    // Seek mode 0: previous sync frame.
    public static void g(MediaPlayer player, long timeMs) {
        // Mode 0 lands on the sync frame at or before timeMs, so playback may start earlier than
        // asked.
        player.seekTo(timeMs, 0);
    }

    // 1: important for autofill.
    public static void h(TextInputLayout layout) {
        layout.setImportantForAutofill(1);
    }
}
