/*
 * Static wrappers for single platform calls: reading a PCM encoding key, mapping inspector
 * objects, creating a named RenderNode, setting a paint blend mode, turning off status bar
 * contrast enforcement and setting system gesture insets.
 */
package androidx.activity;

import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class o_2 {

    public static int c(MediaFormat mediaFormat) {
        // Returns -1 when the format lacks this key.
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static int d(PropertyMapper propertyMapper) {
        // The attribute id is fixed to the platform thumb attribute instead of coming from the
        // caller.
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int e(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("title", attributeId);
    }

    public static RenderNode h() {
        // The name only labels the node for debugging.
        return new RenderNode("BlurEffect");
    }

    public static void i(Paint paint) {
        paint.setBlendMode(BlendMode.COLOR_DODGE);
    }

    public static void j(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void k(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
