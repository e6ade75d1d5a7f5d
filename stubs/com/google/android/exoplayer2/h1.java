// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; h1 = a playlist timeline made of the item timelines in j.
package com.google.android.exoplayer2;

public final class h1 extends t1 {
    public final t1[] j;

    public h1(t1[] timelines) {
        j = timelines;
        for (t1 timeline : timelines) uids.addAll(timeline.uids);
    }
}
