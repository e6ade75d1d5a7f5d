// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.data.datasource;

public class AndroidAppSetIdDataSource {
    public static void a(Object target, Object result) {
    }
}
