// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.data.datasource;

public class AndroidAdQualityVersionDataSource {
    public static Object c(AndroidAdQualityVersionDataSource source) {
        return null;
    }

    public static Object d(NoSuchMethodError error) {
        return null;
    }
}
