/*
 * Runnable holding an untyped target and a long; for kind 0 run reports position advancing with
 * that long to a media3 audio event dispatcher, and any other kind passes target and long to a
 * static method of the target's class.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

import com.ironsource.Za;

public final class b implements Runnable {
    // Selects which task this instance runs.
    public final int b;
    public final Object d;
    public final long c;

    public b(Object target, long positionUs, int kind) {
        this.b = kind;
        this.d = target;
        this.c = positionUs;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) this.d).positionAdvancing(this.c);
                return;
            default:
                // Every kind other than 0 lands here, so a mistyped kind fails only at this cast.
                Za.n((Za) this.d, this.c);
                return;
        }
    }
}
