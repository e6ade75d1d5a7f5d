// Stand-in for the Chartboost SDK (ad network, not rebuilt): o0_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

public class o0_2 {
    public static void a(o0_2 target, w2 w2) {
    }
}
