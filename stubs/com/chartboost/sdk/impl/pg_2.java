// Stand-in for the Chartboost SDK (ad network, not rebuilt): pg_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class pg_2 {
    public static Object a(q1_2 q1) {
        return null;
    }
}
