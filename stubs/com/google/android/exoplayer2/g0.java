// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; g0 = the playback thread; d = one update of the playback state it hands over.
package com.google.android.exoplayer2;

public final class g0 {
    public static final class d {
        public d1 b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;

        public d(d1 playbackInfo) {
            b = playbackInfo;
        }
    }
}
