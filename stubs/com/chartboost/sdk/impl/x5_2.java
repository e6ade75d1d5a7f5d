// Stand-in for the Chartboost SDK (ad network, not rebuilt): x5_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class x5_2 {
    public static Object a(x5_2 target) {
        return null;
    }
}
