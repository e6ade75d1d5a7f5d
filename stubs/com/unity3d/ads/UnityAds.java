// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads;

public class UnityAds {
    public static void b(IUnityAdsTokenListener listener) {
    }

    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
    }

    public static void d(IUnityAdsInitializationListener listener, Throwable error) {
    }

    public static void e(IUnityAdsInitializationListener listener, Throwable error) {
    }
}
