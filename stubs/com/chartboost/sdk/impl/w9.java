// Stand-in for the Chartboost SDK (ad network, not rebuilt): w9, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import android.view.ViewGroup;

public class w9 {
    public static Object a(y9 y9) {
        return null;
    }

    public static Object a(y9 y9, ViewGroup viewGroup) {
        return null;
    }

    public static Object b(y9 y9) {
        return null;
    }
}
