// Stand-in for the InMobi SDK (ad network, not rebuilt): InMobiBanner, obfuscated members the
// project's glue calls; they do nothing.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

public class InMobiBanner {
    public static void a(InMobiBanner target, Function0<?> function0) {
    }
}
