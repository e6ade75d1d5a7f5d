// Stand-in for the Chartboost SDK (ad network, not rebuilt): m3_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class m3_2 {
    public static Object a(qk_2 qk) {
        return null;
    }
}
