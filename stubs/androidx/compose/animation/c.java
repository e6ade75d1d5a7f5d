// Stand-in for an R8-merged helper of the original build that landed in this package name (not part of Compose, not
// rebuilt): adds a key and its value to a list of pairs; as a merged lambda (kind picks the body), kind 19 tells a
// player listener that the player's release timed out. Other kinds belong to callers not in the build and do nothing.
package androidx.compose.animation;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class c implements zd.o_2.a_2 {
    public final Object a;
    public final int b;

    public c(int kind) {
        this(null, kind);
    }

    public c(Object argument, int kind) {
        this.a = argument;
        this.b = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (b == 19) {
            ((io.bidmachine.media3.common.b0.c) listener).m(
                    new io.bidmachine.media3.common.z("Player release timed out", new TimeoutException(), 1003));
        }
    }

    public static void l(String key, Object value, List<Pair<String, Object>> pairs) {
        pairs.add(new Pair<>(key, value));
    }
}
