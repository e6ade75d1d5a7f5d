// Stand-in for the InMobi SDK (ad network, not rebuilt): Fi, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class Fi {
    public static void a(Fi target, Function1<?, ?> function1, Object value, List<?> list) {
    }

    public static void a(Function1<?, ?> function1, Fi target) {
    }

    public static void b(Fi target, Function1<?, ?> function1, Object value, List<?> list) {
    }

    public static void b(Function1<?, ?> function1, Fi target) {
    }
}
