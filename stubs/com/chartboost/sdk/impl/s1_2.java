// Stand-in for the Chartboost SDK (ad network, not rebuilt): s1_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;

public class s1_2 {
    public static Object a(s1_2 target) {
        return null;
    }

    public static Object a(s1_2 target, o7_2 o7) {
        return null;
    }

    public static Object a(ye_2 ye) {
        return null;
    }

    public static void a(Function1<?, ?> function1, s1_2 target) {
    }

    public static Object d(s1_2 target) {
        return null;
    }

    public static Object e(s1_2 target) {
        return null;
    }

    public static Object g(s1_2 target) {
        return null;
    }

    public static Object h(s1_2 target) {
        return null;
    }

    public static Object i(s1_2 target) {
        return null;
    }

    public static Object k(s1_2 target) {
        return null;
    }

    public static Object m(s1_2 target) {
        return null;
    }

    public static Object n(s1_2 target) {
        return null;
    }

    public static Object s(s1_2 target) {
        return null;
    }

    public static Object t(s1_2 target) {
        return null;
    }

    public static Object u(s1_2 target) {
        return null;
    }

    public static Object x() {
        return null;
    }

    public static Object x(s1_2 target) {
        return null;
    }
}
