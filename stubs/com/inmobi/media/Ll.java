// Stand-in for the InMobi SDK (ad network, not rebuilt): Ll, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import kotlin.Pair;

public class Ll {
    public static Object a() {
        return null;
    }

    public static Object a(Pair<?, ?> pair) {
        return null;
    }
}
