// Stand-in for the Chartboost SDK (ad network, not rebuilt): yi_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class yi_2 {
    public static void a(yi_2 target, Ref.ObjectRef<?> objectRef, Function1<?, ?> function1, Throwable throwable) {
    }
}
