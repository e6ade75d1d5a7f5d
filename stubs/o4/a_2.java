// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; a_2 = where ads play in content: its ad groups, resume position, content
// duration and removed groups; a_3 = one ad group, read back from a Bundle by r.
package o4;

import com.google.android.exoplayer2.g;

public final class a_2 implements g {
    public static final String i = "1";
    public static final String j = "2";
    public static final String k = "3";
    public static final String l = "4";
    public final a_3[] a;
    public final long b;
    public final long c;
    public final int d;

    public a_2(a_3[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        a = adGroups;
        b = adResumePositionUs;
        c = contentDurationUs;
        d = removedAdGroupCount;
    }

    public static final class a_3 implements g {
        public static final g.a_2 r = bundle -> new a_3(bundle.getLong("0"), bundle.getInt("1", -1));
        public final long a;
        public final int b;

        public a_3(long timeUs, int count) {
            a = timeUs;
            b = count;
        }
    }
}
