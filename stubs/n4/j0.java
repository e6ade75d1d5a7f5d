// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; j0 = a track group: c = id, d_3 = track type, e = its formats (b of them); i
// reads one back from a Bundle.
package n4;

import android.os.Bundle;

import com.google.android.exoplayer2.g;

public final class j0 implements g {
    public static final g.a_2 i = bundle -> new j0(bundle.getString("1", ""));
    public final int b;
    public final String c;
    public final int d_3;
    public final com.google.android.exoplayer2.j0[] e;

    public j0(String id, com.google.android.exoplayer2.j0... formats) {
        b = formats.length;
        c = id;
        e = formats;
        d_3 = -1;
    }
}
