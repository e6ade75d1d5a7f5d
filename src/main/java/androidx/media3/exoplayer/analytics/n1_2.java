/*
 * Static helpers for API 31 platform calls: a blur render effect with mirrored edges, the rounded
 * corner at position 0 of the window insets, and player name and version setters that return the
 * same PlaybackMetrics builder for chaining.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class n1_2 {
    public static RenderEffect a(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR);
    }

    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static RoundedCorner c(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static PlaybackMetrics.Builder e(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.7.1");
    }
}
