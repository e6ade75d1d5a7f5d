// Stand-in for the Chartboost SDK (ad network, not rebuilt): u7_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.internal.Model;

public class u7_2 {
    public static Object a(t6_2 t6, Model.CBError cBError, ok_2.a_2 a) {
        return null;
    }

    public static Object b(t6_2 t6, ok_2.a_2 a) {
        return null;
    }
}
