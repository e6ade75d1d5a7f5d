// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; t1 = a timeline; b = one of its periods.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public class t1 {
    public final List<Object> uids = new ArrayList<>();

    public static final class b {
        public Object a;
        /** Start of the period in its window, in microseconds. */
        public long f;
    }

    public boolean p() {
        return uids.isEmpty();
    }

    /** Fills period with the period whose uid is given. */
    public b g(Object uid, b period) {
        period.a = uid;
        return period;
    }
}
