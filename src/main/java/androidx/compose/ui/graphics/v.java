/*
 * Creates a blur render effect and a builder for track change events.
 */
package androidx.compose.ui.graphics;

import android.graphics.Shader;
import android.media.metrics.TrackChangeEvent;

public final class v {

    public static android.graphics.RenderEffect a(float radiusX, float radiusY) {
        // CLAMP repeats the edge pixels when the blur samples past the bounds.
        return android.graphics.RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }

    public static TrackChangeEvent.Builder e(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
