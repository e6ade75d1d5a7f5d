// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.data.repository;

public class AndroidCacheRepository {
    public static Object a(AndroidCacheRepository repository) {
        return null;
    }

    public static Object b(AndroidCacheRepository repository) {
        return null;
    }
}
