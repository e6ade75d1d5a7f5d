// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.data.repository;

public class AndroidDiagnosticEventRepository {
    public static Object b(AndroidDiagnosticEventRepository repository) {
        return null;
    }

    public static Object c(AndroidDiagnosticEventRepository repository, Object event) {
        return null;
    }

    public static Object e(AndroidDiagnosticEventRepository repository, Object event) {
        return null;
    }
}
