// Stand-in for the Chartboost SDK (ad network, not rebuilt): rb_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class rb_2 {
    public static Object a(pb_2 pb) {
        return null;
    }

    public static Object f(ob_2 ob) {
        return null;
    }

    public static void g(ob_2 ob) {
    }

    public static Object h(ob_2 ob) {
        return null;
    }

    public static Object i(ob_2 ob) {
        return null;
    }
}
