// Stand-in for the InMobi SDK (ad network, not rebuilt): ka_2, obfuscated members the project's
// glue calls; they do nothing.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class ka_2 {
    public static void a(Ref.ObjectRef<?> objectRef) {
    }

    public static void b(Ref.ObjectRef<?> objectRef) {
    }
}
