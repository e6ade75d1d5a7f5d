/*
 * Static wrappers, each forwarding its arguments to one platform call with no shared state:
 * reading encoder padding, mapping inspector attributes, setting an Intent identifier, building a
 * MediaSession and moving a RenderNode horizontally.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class b {

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void i() {}

    public static int c(MediaFormat mediaFormat) {
        // Unlike the sample-rate read, a missing key yields 0 rather than -1.
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int d(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", attributeId);
    }

    public static int e(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        // The IntFunction turns the int attribute value into the set of flag names the inspector
        // shows.
        return propertyMapper.mapIntFlag("showDividers", attributeId, intFunction);
    }

    public static void j(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    public static MediaSession g(Context context, String tag, Bundle bundle) {
        // The Bundle is passed to the platform as the session's extra info.
        return new MediaSession(context, tag, bundle);
    }

    public static void l(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static int o(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginTop", attributeId);
    }
}
