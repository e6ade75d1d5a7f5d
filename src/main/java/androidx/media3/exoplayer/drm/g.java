/*
 * Bridges the platform MediaDrm expiration callback to the media3 listener, replacing the platform
 * MediaDrm argument with the FrameworkMediaDrm wrapper and passing session id and expiration time
 * unchanged.
 */
package androidx.media3.exoplayer.drm;

import android.media.MediaDrm;

public final class g implements MediaDrm.OnExpirationUpdateListener {
    public final FrameworkMediaDrm a;
    public final ExoMediaDrm.OnExpirationUpdateListener b;

    public g(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnExpirationUpdateListener onExpirationUpdateListener) {
        this.a = frameworkMediaDrm;
        this.b = onExpirationUpdateListener;
    }

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTime) {
        FrameworkMediaDrm frameworkMediaDrm = this.a;
        // getClass only forces a null check: a null wrapper throws NullPointerException before the
        // listener is called.
        frameworkMediaDrm.getClass();
        this.b.onExpirationUpdate(frameworkMediaDrm, sessionId, expirationTime);
    }
}
