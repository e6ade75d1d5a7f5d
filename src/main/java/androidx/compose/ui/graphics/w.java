/*
 * Creates a window context for a display and a builder for network events.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.media.metrics.NetworkEvent;
import android.view.Display;

public final class w {

    // Window type 2: application window.
    public static Context a(Context context, Display display) {
        // Passing null means no options; the resources of the new context match the given display.
        return context.createWindowContext(display, 2, null);
    }

    public static NetworkEvent.Builder c() {
        return new NetworkEvent.Builder();
    }
}
