package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;

public final class k_2 {

    // Component 3 is alpha in RGB color models.
    public static float a(android.graphics.Color color) {
        // Index 3 is the last valid index for RGB, and alpha lies between 0 and 1.
        return color.getComponent(3);
    }

    public static ColorSpace c() {
        // Linear extended sRGB allows component values outside 0 to 1.
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }

    // Focus gain 2: transient.
    public static AudioFocusRequest.Builder d() {
        // Transient gain expects focus to be abandoned soon, as for a short clip.
        return new AudioFocusRequest.Builder(2);
    }
}
