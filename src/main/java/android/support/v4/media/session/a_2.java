/*
 * Static one-call helpers that read an audio sample rate from a MediaFormat, register int
 * attributes with an inspector PropertyMapper, set outline clipping on a RenderNode and set the
 * allowed capture policy on an AudioAttributes builder.
 */
package android.support.v4.media.session;

import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class a_2 {

    public static int b(MediaFormat mediaFormat) {
        // Returns -1 when the format has no sample-rate key.
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int c(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("dividerPadding", attributeId);
    }

    public static void h(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void i(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static int o(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginEnd", attributeId);
    }
}
