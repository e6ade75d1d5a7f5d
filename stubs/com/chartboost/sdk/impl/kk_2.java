// Stand-in for the Chartboost SDK (ad network, not rebuilt): kk_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import java.util.List;

public class kk_2 {
    public static Object a(kk_2 target, List<?> list) {
        return null;
    }

    public static Object a(qf_2 qf) {
        return null;
    }

    public static Object b(kk_2 target, List<?> list) {
        return null;
    }

    public static Object r(kk_2 target) {
        return null;
    }
}
