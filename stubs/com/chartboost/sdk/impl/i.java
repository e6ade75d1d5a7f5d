// Stand-in for the Chartboost SDK (ad network, not rebuilt): i, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class i {
    public static Object a(i target) {
        return null;
    }
}
