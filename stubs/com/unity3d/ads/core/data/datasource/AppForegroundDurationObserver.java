// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.data.datasource;

public class AppForegroundDurationObserver {
    public static Object a() {
        return null;
    }
}
