// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

public class HandleInvocationsFromAdViewer {
    public static Object A(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object C(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object G(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object I(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object O(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object R(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object V(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object b0(AdObject ad, HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object c(AdObject ad, HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object j() {
        return null;
    }

    public static Object l(AdObject ad, HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object r() {
        return null;
    }

    public static Object w(HandleInvocationsFromAdViewer handler) {
        return null;
    }

    public static Object z(HandleInvocationsFromAdViewer handler) {
        return null;
    }
}
