// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; j_2 = the default track selector: a_2 = an audio track ranked against
// others, c = its parameters (j x k = viewport, l = viewport follows orientation), d = a chosen
// override, g.a_2 = makes the track infos of a group, h_2 = a video track's info.
package com.google.android.exoplayer2.trackselection;

import com.google.common.collect.ImmutableList;

public class j_2 {
    public static final class a_2 implements Comparable<a_2> {
        public final int score;

        public a_2(int score) {
            this.score = score;
        }

        @Override
        public int compareTo(a_2 other) {
            return Integer.compare(score, other.score);
        }
    }

    public static class c extends t {
        public int j = Integer.MAX_VALUE;
        public int k = Integer.MAX_VALUE;
        public boolean l = true;
    }

    public static final class d implements com.google.android.exoplayer2.g {
        public static final String e = "0";
        public static final String f = "1";
        public static final String g = "2";
        public final int a;
        public final int[] b;
        public final int c;

        public d(int groupIndex, int[] tracks, int type) {
            a = groupIndex;
            b = tracks.clone();
            c = type;
        }
    }

    public static final class g {
        public interface a_2 {
            ImmutableList a(n4.j0 group, int[] formatSupport, int groupIndex);
        }
    }

    public static final class h_2 {
        public final int a;
        public final n4.j0 b;
        public final int c;
        public final c d;
        public final int e;
        public final int f;
        public final boolean g;

        public h_2(int rendererIndex, n4.j0 group, int trackIndex, c parameters, int formatSupport,
                   int mixedMimeTypeSupport, boolean withinMaxSize) {
            a = rendererIndex;
            b = group;
            c = trackIndex;
            d = parameters;
            e = formatSupport;
            f = mixedMimeTypeSupport;
            g = withinMaxSize;
        }
    }
}
