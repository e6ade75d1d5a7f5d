// Stand-in for the Chartboost SDK (ad network, not rebuilt): gl_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import kotlinx.coroutines.CoroutineDispatcher;

public class gl_2 {
    public static Object a(CoroutineDispatcher coroutineDispatcher) {
        return null;
    }

    public static void m(gl_2 target) {
    }
}
