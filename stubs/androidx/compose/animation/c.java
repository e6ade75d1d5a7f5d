// Stand-in for an R8-merged helper of the original build that landed in this package name (not part of Compose, not
// rebuilt): adds a key and its value to a list of pairs.
package androidx.compose.animation;

import android.util.Pair;

import java.util.List;

public final class c {

    private c() {
    }

    public static void l(String key, Object value, List<Pair<String, Object>> pairs) {
        pairs.add(new Pair<>(key, value));
    }
}
