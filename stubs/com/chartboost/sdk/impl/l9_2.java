// Stand-in for the Chartboost SDK (ad network, not rebuilt): l9_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class l9_2 {
    public static Object a(l9_2 target, pb_2 pb) {
        return null;
    }
}
