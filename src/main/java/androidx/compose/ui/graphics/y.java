/*
 * Returns a new, empty builder for playback state metrics events.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackStateEvent;

public final class y {

    public static PlaybackStateEvent.Builder c() {
        return new PlaybackStateEvent.Builder();
    }
}
