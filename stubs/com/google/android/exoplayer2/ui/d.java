// Stand-in for ExoPlayer 2 UI (obfuscated in the callers' build, so the served library can't take
// their names): only what glue reaches; d = the track selection view; b = one track row, ordered by b, c, d.
package com.google.android.exoplayer2.ui;

public class d {
    public static final class b {
        public final int b;
        public final String c;
        public final String d;

        public b(int priority, String label, String id) {
            b = priority;
            c = label;
            d = id;
        }
    }
}
