/*
 * Returns named color spaces and forwards receiver registration and the autofill flag to the
 * platform, using fixed arguments.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.view.View;

public final class f {

    // Flag 2: receiver is exported.
    public static Intent d(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The returned intent is the sticky broadcast matching the filter, or null.
        return context.registerReceiver(receiver, filter, 2);
    }

    public static ColorSpace f() {
        return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    }

    // 1: important for autofill.
    public static void i(View view) {
        view.setImportantForAutofill(1);
    }

    public static ColorSpace m() {
        // CIE L*a*b* is a device-independent space, not an RGB one.
        return ColorSpace.get(ColorSpace.Named.CIE_LAB);
    }
}
