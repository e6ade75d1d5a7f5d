// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.data.repository;

public class AndroidMediationRepository {
    public static Object a(AndroidMediationRepository repository) {
        return null;
    }
}
