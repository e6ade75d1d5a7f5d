// Stand-in for the InMobi SDK (ad network, not rebuilt): oi_2, obfuscated members the project's
// glue calls; they do nothing.
package com.inmobi.media;

import android.view.View;
import kotlin.jvm.functions.Function1;

public class oi_2 {
    public static void f(Function1<?, ?> function1, View view) {
    }
}
