// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; b0 = the player's implementation: H pending operations, I/J discontinuity reason and
// flag, K play-when-ready change reason, k0_2 playback state, l0_2/m0 masked window and position,
// o media items (d), n scratch period, O available commands, P media metadata.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.t;

import java.util.ArrayList;
import java.util.List;

public class b0 implements f1 {
    public int H;
    public int I;
    public boolean J;
    public int K;
    public d1 k0_2 = new d1();
    public int l0_2 = -1;
    public long m0;
    public final List<d> o = new ArrayList<>();
    public final t1.b n = new t1.b();
    public Object O;
    public q0 P;
    private t parameters = new t();

    public static final class d {
        public final Object a;
        public t1 b;

        public d(Object uid, t1 timeline) {
            a = uid;
            b = timeline;
        }
    }

    public final class b {
        public final b0 outer = b0.this;
    }

    /** Whether the state is playing: ready, play when ready and not suppressed. */
    public static boolean A(d1 info) {
        return info.e == 3 && info.l;
    }

    /** Takes the new playback state. */
    public void M(d1 info, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
                  boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
                  int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        k0_2 = info;
    }

    @Override
    public t getTrackSelectionParameters() {
        return parameters;
    }

    @Override
    public void e(t parameters) {
        this.parameters = parameters;
    }
}
