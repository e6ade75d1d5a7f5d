/*
 * Static helpers that read a caller-named MediaFormat integer, map inspector attributes, create a
 * HardwareRenderer, attach a LocusId to a shortcut, set a lighten blend mode and turn on TLS
 * session tickets for a socket.
 */
package androidx.activity;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.BlendMode;
import android.graphics.HardwareRenderer;
import android.graphics.Paint;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;
import android.view.inspector.PropertyMapper;

import javax.net.ssl.SSLSocket;

public final class p_2 {

    public static int b(MediaFormat mediaFormat, String key) {
        // Any key may be passed; a missing key yields 0.
        return mediaFormat.getInteger(key, 0);
    }

    public static int c(PropertyMapper propertyMapper, int attributeId) {
        // Registers the property as a boolean, so the inspector reads it as true or false.
        return propertyMapper.mapBoolean("showText", attributeId);
    }

    public static HardwareRenderer e() {
        return new HardwareRenderer();
    }

    public static void g(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void h(Paint paint) {
        paint.setBlendMode(BlendMode.LIGHTEN);
    }

    public static void m(SSLSocket sslSocket) {
        // The socket must be a platform SSL socket, or SSLSockets rejects it with
        // IllegalArgumentException.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static int o(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginBottom", attributeId);
    }
}
