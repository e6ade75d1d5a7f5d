// Stand-in for the Chartboost SDK (ad network, not rebuilt): hd_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class hd_2 {
    public static Object a(j2_2 j2) {
        return null;
    }
}
