// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; d1 = the state of playback (timeline a, period b, positions d and r, state e, error f,
// selected tracks i.d, play-when-ready l).
package com.google.android.exoplayer2;

public final class d1 {
    public t1 a = new t1();
    public n4.u.b b = new n4.u.b(null);
    public long d;
    public int e = 1;
    public c1 f;
    public final Selection i = new Selection();
    public boolean l;
    public long r;

    public static final class Selection {
        public Object d;
    }
}
