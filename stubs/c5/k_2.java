// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; k_2 = a set of event flags.
package c5;

import android.util.SparseBooleanArray;

public final class k_2 {
    private final SparseBooleanArray flags;

    public k_2(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean a(int flag) {
        return flags.get(flag);
    }
}
