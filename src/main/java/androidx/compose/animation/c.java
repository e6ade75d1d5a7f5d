package androidx.compose.animation;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Merged lambdas of the glue (kind picks the body) and an outlined helper. Kind 19: the player
 * release timed out, the listener hears a timeout playback error. Other kinds belong to callers
 * not in the build yet and do nothing.
 */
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

    /** Adds the key and value to the list of pairs. */
    public static void l(String key, Object value, List<Pair<String, Object>> pairs) {
        pairs.add(new Pair<>(key, value));
    }
}
