// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls: runs the function it is handed.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function0;

public class y {
    public static void b(Object function) {
        ((Function0) function).invoke();
    }
}
