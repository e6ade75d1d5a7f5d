// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; s = a chosen set of tracks in one track group.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.g;

import java.util.ArrayList;
import java.util.List;

public final class s implements g {
    public static final String d = "0";
    public static final String e = "1";
    public final Object a;
    public final List<Integer> b;
    public final int type;

    public s(Object trackGroup, List<Integer> trackIndices) {
        a = trackGroup;
        b = new ArrayList<>(trackIndices);
        type = trackGroup instanceof n4.j0 ? ((n4.j0) trackGroup).d_3 : -1;
    }
}
