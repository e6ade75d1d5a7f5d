// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; h_2 = the analytics collector: f = the latest time of each event, k(...) =
// a load started.
package p3;

import android.os.SystemClock;
import android.util.SparseArray;

import n4.o_2;
import n4.r_2;
import n4.u;

public final class h_2 {
    public final SparseArray<b.a_2> f = new SparseArray<>();

    public void k(int windowIndex, u.b mediaPeriodId, o_2 loadEventInfo, r_2 mediaLoadData) {
        f.put(1000, new b.a_2(SystemClock.elapsedRealtime()));
    }
}
