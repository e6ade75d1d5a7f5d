// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.domain.events;

public class AdRevenueObserver {
    public static Object a(AdRevenueObserver observer, Throwable error) {
        return null;
    }
}
