// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; p1_2 = the tracks; a_2 = one group: c its track group, per-track
// support e and selection f, d adaptive.
package com.google.android.exoplayer2;

public final class p1_2 {
    public static final class a_2 implements g {
        public static final String g = "0";
        public static final String h = "1";
        public static final String i = "3";
        public static final String j = "4";
        public final Object trackGroup;
        public final n4.j0 c;
        public final boolean d;
        public final int[] e;
        public final boolean[] f;

        public a_2(Object trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.trackGroup = trackGroup;
            this.c = trackGroup instanceof n4.j0 ? (n4.j0) trackGroup : null;
            d = adaptiveSupported;
            e = trackSupport.clone();
            f = trackSelected.clone();
        }
    }
}
