/*
 * Bridges the platform MediaDrm event callback to the media3 listener, swapping in the
 * FrameworkMediaDrm wrapper and forwarding session id, event, extra and data unchanged.
 */
package androidx.media3.exoplayer.drm;

import android.media.MediaDrm;

public final class h_2 implements MediaDrm.OnEventListener {
    public final FrameworkMediaDrm a;
    public final ExoMediaDrm.OnEventListener b;

    public h_2(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnEventListener onEventListener) {
        this.a = frameworkMediaDrm;
        this.b = onEventListener;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        FrameworkMediaDrm frameworkMediaDrm = this.a;
        // Serves only as a null check on the wrapper before forwarding.
        frameworkMediaDrm.getClass();
        this.b.onEvent(frameworkMediaDrm, sessionId, event, extra, data);
    }
}
