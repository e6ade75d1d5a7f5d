// Stand-in for the Chartboost SDK (ad network, not rebuilt): mb, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

public class mb {
    public static void a(String text, Throwable throwable, int value, Object value2) {
    }
}
