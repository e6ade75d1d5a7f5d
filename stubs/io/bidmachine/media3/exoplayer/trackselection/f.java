// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the default track selector's parameters, track infos
// and the factory of a renderer's track infos.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.g0;

public final class f {

    /** Parameters. */
    public static final class d {
    }

    /** An audio track's info. */
    public static final class g {

        public final int a;
        public final g0 b;
        public final int c;
        public final d d;
        public final int e;
        public final String f;
        public final String h;

        public g(int rendererIndex, g0 group, int trackIndex, d parameters, int support,
                 String preferredLanguage, String audioOffloadPreference) {
            this.a = rendererIndex;
            this.b = group;
            this.c = trackIndex;
            this.d = parameters;
            this.e = support;
            this.f = preferredLanguage;
            this.h = audioOffloadPreference;
        }
    }

    public static final class h_2 {

        /** Makes the track infos of one group for a renderer. */
        public interface a_2 {

            Object a(g0 group, int[] support, int rendererIndex);
        }
    }
}
