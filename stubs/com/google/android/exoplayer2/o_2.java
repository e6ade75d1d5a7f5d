// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; o_2 = the player; b = its builder (i = looper, u = built already, a() builds).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

public interface o_2 extends f1 {
    final class b {
        public final Context context;
        public Looper i;
        public boolean u;

        public b(Context context) {
            this.context = context;
        }

        public b0 a() {
            if (u) throw new IllegalStateException("built already");
            u = true;
            return new b0();
        }
    }
}
