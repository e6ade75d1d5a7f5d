package androidx.media3.exoplayer.drm;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.PlayerId;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Acquires a DRM session for a format through the helper's session manager and settles a future
 * with it. It binds the manager to the current thread's looper, prepares it, sets mode and init
 * data, then acquires, and every failure on the way becomes the future's exception.
 */
public final class l_2 implements Runnable {
    public final OfflineLicenseHelper b;
    public final int c;
    public final byte[] d;
    public final SettableFuture e;
    public final Format f;

    public l_2(OfflineLicenseHelper offlineLicenseHelper, int mode, byte[] initData, SettableFuture callbackFuture, Format format) {
        this.b = offlineLicenseHelper;
        this.c = mode;
        this.d = initData;
        this.e = callbackFuture;
        this.f = format;
    }

    @Override
    public final void run() {
        int mode = this.c;
        byte[] initData = this.d;
        SettableFuture callbackFuture = this.e;
        Format format = this.f;
        OfflineLicenseHelper offlineLicenseHelper = this.b;
        DefaultDrmSessionManager defaultDrmSessionManager = offlineLicenseHelper.b;
        try {
            // Looper.myLooper is null on a thread without a looper; checkNotNull then throws and
            // the outer catch hands that to the future.
            defaultDrmSessionManager.setPlayer(Assertions.checkNotNull(Looper.myLooper()), PlayerId.UNSET);
            defaultDrmSessionManager.prepare();
            try {
                defaultDrmSessionManager.setMode(mode, initData);
                // A null session also throws here, taking the inner catch and releasing the
                // manager.
                callbackFuture.set((DrmSession) Assertions.checkNotNull(defaultDrmSessionManager.acquireSession(offlineLicenseHelper.e, format)));
                return;
            } catch (Throwable th) {
                // The manager is only released when acquiring the session fails.
                defaultDrmSessionManager.release();
                // Rethrowing after release sends the same throwable to the outer catch, so the
                // future carries the original error.
                throw th;
            }
        } catch (Throwable th) {
            callbackFuture.setException(th);
            return;
        }
    }
}
