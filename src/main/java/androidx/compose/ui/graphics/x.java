/*
 * Builds a two-circle radial gradient from long colors, and a builder for playback error events.
 */
package androidx.compose.ui.graphics;

import android.graphics.Shader;
import android.media.metrics.PlaybackErrorEvent;

public final class x {

    public static android.graphics.RadialGradient a(float centerX, float centerY, float radius, float centerX1, float centerY1, float radius1, long[] colors, float[] stops, Shader.TileMode tileMode) {
        // colors holds color longs that carry a color space; stops may be null for even spacing,
        // otherwise it must be the same length as colors.
        return new android.graphics.RadialGradient(centerX, centerY, radius, centerX1, centerY1, radius1, colors, stops, tileMode);
    }

    public static PlaybackErrorEvent.Builder d() {
        return new PlaybackErrorEvent.Builder();
    }
}
