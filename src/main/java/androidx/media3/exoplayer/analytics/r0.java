/*
 * For kind 0, replays an audio-session-id change to analytics listeners. For any other kind, hands
 * the stored source and int, together with the listener, to a static helper.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import yads.d03;
import yads.d24;
import yads.rw1;
import yads.x14;

public final class r0 implements ListenerSet.Event, d03 {
    public final int b;
    public final Object d;
    public final int c;

    /**
     * sessionId is stored in c, and both branches use it as their int argument.
     */
    public r0(Object source, int sessionId, int kind) {
        this.b = kind;
        this.d = source;
        this.c = sessionId;
    }

    @Override
    public final void invoke(Object listener) {
        switch (b) {
            case 0:
                ((AnalyticsListener) listener).onAudioSessionIdChanged((AnalyticsListener.EventTime) d, c);
                break;
            default:
                // The same int field c is passed here under the name volume.
                int volume = this.c;
                d24 surface = (d24) listener;
                rw1.b((x14) d, volume, surface);
                break;
        }
    }
}
