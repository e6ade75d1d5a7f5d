// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.domain.adquality;

public class AndroidInitializeAdQuality {
    public static Object a(Throwable error) {
        return null;
    }
}
