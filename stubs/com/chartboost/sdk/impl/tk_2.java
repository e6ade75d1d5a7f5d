// Stand-in for the Chartboost SDK (ad network, not rebuilt): tk_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class tk_2 {
    public static Object c() {
        return null;
    }
}
