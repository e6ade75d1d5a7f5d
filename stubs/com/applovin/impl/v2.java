// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class v2 {
    public static Object A(com.applovin.adview.AppLovinAdViewEventListener a0, com.applovin.sdk.AppLovinAd a1, com.applovin.adview.AppLovinAdView a2) { return null; }
    public static Object E(com.applovin.adview.AppLovinAdViewEventListener a0, com.applovin.sdk.AppLovinAd a1, com.applovin.adview.AppLovinAdView a2) { return null; }
    public static Object F(com.applovin.sdk.AppLovinPostbackListener a0, String a1, Object a2) { return null; }
    public static void J(com.applovin.impl.n2_2 a0, String a1) {}
    public static void M(com.applovin.sdk.AppLovinAdDisplayListener a0, com.applovin.sdk.AppLovinAd a1) {}
    public static void e(com.applovin.sdk.AppLovinBidTokenCollectionListener a0, String a1) {}
    public static void h(com.applovin.sdk.AppLovinAdRewardListener a0, com.applovin.sdk.AppLovinAd a1, java.util.Map a2) {}
    public static void j(com.applovin.mediation.MaxAdReviewListener a0, String a1, com.applovin.mediation.MaxAd a2) {}
    public static void k(com.applovin.sdk.AppLovinPostbackListener a0, String a1) {}
    public static Object l(Object a0, String a1) { return null; }
    public static void q(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener a0, com.applovin.impl.sdk.AppLovinError a1) {}
    public static void s(com.applovin.sdk.AppLovinAdClickListener a0, com.applovin.sdk.AppLovinAd a1) {}
    public static Object y(com.applovin.adview.AppLovinAdViewEventListener a0, com.applovin.sdk.AppLovinAd a1, com.applovin.adview.AppLovinAdView a2, com.applovin.adview.AppLovinAdViewDisplayErrorCode a3) { return null; }
    public static void z(com.applovin.sdk.AppLovinAdVideoPlaybackListener a0, com.applovin.sdk.AppLovinAd a1) {}
}
