/*
 * Static helpers that set the playback type on a PlaybackMetrics builder and give a SurfaceControl
 * transaction to an attached surface, which applies it with its next draw.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class p1_2 {
    public static void b(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void c(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
