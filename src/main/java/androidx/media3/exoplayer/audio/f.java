/*
 * Defers the dispatcher's skip-silence change report, carrying the new boolean until run forwards
 * it unchanged.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

public final class f implements Runnable {
    public final AudioRendererEventListener.EventDispatcher b;
    public final boolean c;

    public f(AudioRendererEventListener.EventDispatcher dispatcher, boolean skipSilenceEnabled) {
        this.b = dispatcher;
        this.c = skipSilenceEnabled;
    }

    @Override
    public final void run() {
        this.b.skipSilenceEnabledChanged(this.c);
    }
}
