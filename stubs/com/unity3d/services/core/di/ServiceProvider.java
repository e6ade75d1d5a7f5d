// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.services.core.di;

public class ServiceProvider {
    public static Object C() {
        return null;
    }

    public static Object K1(UnityAdsModule module) {
        return null;
    }

    public static Object L0() {
        return null;
    }

    public static Object S1() {
        return null;
    }

    public static Object a0(UnityAdsModule module) {
        return null;
    }

    public static Object a1(UnityAdsModule module) {
        return null;
    }

    public static Object b1() {
        return null;
    }

    public static Object c2(UnityAdsModule module) {
        return null;
    }

    public static Object e3() {
        return null;
    }

    public static Object g(UnityAdsModule module, ServicesRegistry registry) {
        return null;
    }

    public static Object m2(UnityAdsModule module, ServicesRegistry registry) {
        return null;
    }

    public static Object n3() {
        return null;
    }

    public static Object o0() {
        return null;
    }

    public static Object o2(UnityAdsModule module) {
        return null;
    }

    public static Object p() {
        return null;
    }

    public static Object provideFrom(UnityAdsModule module) {
        return null;
    }

    public static Object s3() {
        return null;
    }

    public static Object v0(UnityAdsModule module) {
        return null;
    }

    public static Object v2(UnityAdsModule module) {
        return null;
    }

    public static Object x3(ServicesRegistry registry) {
        return null;
    }
}
