// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; y0_2 = the playlist; a_2 forwards its load events to the analytics collector h.
package com.google.android.exoplayer2;

public final class y0_2 {
    public final p3.h_2 h = new p3.h_2();

    public final class a_2 {
        public final y0_2 this$0 = y0_2.this;
    }
}
