/*
 * Runnable whose two constructors each fix the kind: the first reports that a DRM session was
 * acquired, passing the dispatcher's window index and period id with the stored int, and the
 * second passes a source, an int and a string to a static method of the source's class.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaSource;

import com.ironsource.B;

public final class e implements Runnable {
    // Selects which task this instance runs.
    public final int b;
    public final Object d;
    public final Object e;
    public final int c;

    public e(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener drmSessionEventListener, int sessionId) {
        // Kind 0 keeps the dispatcher in d and the listener in e; the other constructor stores a
        // string in e, so run must read fields by kind.
        this.b = 0;
        this.d = target;
        this.e = drmSessionEventListener;
        this.c = sessionId;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.d;
                int windowIndex = eventDispatcher.windowIndex;
                MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
                ((DrmSessionEventListener) this.e).onDrmSessionAcquired(windowIndex, mediaPeriodId, this.c);
                return;
            default:
                B.t((B) this.d, this.c, (String) this.e);
                return;
        }
    }

    /**
     * Sets kind 1, so run takes the default branch.
     */
    public e(B source, int value, String text) {
        this.b = 1;
        this.d = source;
        this.c = value;
        this.e = text;
    }
}
