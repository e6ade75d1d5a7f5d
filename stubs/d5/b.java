// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; b = a video color space; k reads one back from a Bundle.
package d5;

import android.os.Bundle;

import com.google.android.exoplayer2.g;

public final class b implements g {
    public static final String g = "0";
    public static final String h = "1";
    public static final String i = "2";
    public static final String j = "3";
    public static final g.a_2 k = bundle -> new b(bundle.getInt(g, -1), bundle.getInt(h, -1), bundle.getInt(i, -1), bundle.getByteArray(j));
    public final int a;
    public final int b;
    public final int c;
    public final byte[] d;

    public b(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        a = colorSpace;
        b = colorRange;
        c = colorTransfer;
        d = hdrStaticInfo;
    }
}
