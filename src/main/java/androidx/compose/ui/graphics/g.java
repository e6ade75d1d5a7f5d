/*
 * Static helpers for reading a sticky broadcast, getting the sRGB color space and setting audio
 * focus ducking behaviour.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;

public final class g {

    // Reads the sticky intent only; flag 4: not exported.
    public static Intent c(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, 4);
    }

    public static ColorSpace e() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static AudioFocusRequest.Builder f(AudioFocusRequest.Builder builder) {
        // true tells the system not to duck this app automatically; the app gets a focus loss
        // callback instead and pauses itself.
        return builder.setWillPauseWhenDucked(true);
    }
}
