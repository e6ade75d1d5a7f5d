// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): list-builder helpers.
package kotlin.collections;

import java.util.List;

public final class t0 {
    private t0() {
    }

    /** The built list: what the builder collected. */
    public static <E> List<E> a(List<E> builder) {
        return builder;
    }
}
