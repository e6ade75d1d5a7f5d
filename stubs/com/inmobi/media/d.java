// Stand-in for the InMobi SDK (ad network, not rebuilt): d, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class d {
    public static Object b(Function0<?> function0) {
        return null;
    }
}
