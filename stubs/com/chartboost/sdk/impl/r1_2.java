// Stand-in for the Chartboost SDK (ad network, not rebuilt): r1_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class r1_2 {
    public static Object a(m1_2 m1) {
        return null;
    }
}
