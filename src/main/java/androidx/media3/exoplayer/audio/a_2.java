/*
 * Runnable holding an untyped target and an int; run casts the target by the kind in b and passes
 * the int on. Kind 0 reports an audio session id change through a media3 audio event dispatcher,
 * kind 1 reports a result keyed by a string, and kinds 2 and up call static helpers of the
 * target's class.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

import com.android.client.AndroidSdk;
import com.inmobi.media.A2;

public final class a_2 implements Runnable {
    // Selects which task this instance runs.
    public final int b;
    /**
     * Its runtime class must match the kind in b, or the cast in run throws ClassCastException.
     */
    public final Object d;
    public final int c;

    public a_2(Object target, int value, int kind) {
        this.b = kind;
        this.d = target;
        this.c = value;
    }

    @Override
    public final void run() {
        int value = this.c;
        switch (this.b) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) this.d).audioSessionIdChanged(value);
                return;
            case 1:
                AndroidSdk.notifyResult(value, (String) this.d);
                return;
            case 2:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) this.d, value);
                return;
            default:
                A2.a((A2) this.d, value);
                return;
        }
    }
}
