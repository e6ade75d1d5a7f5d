/*
 * Builds ad and SDK-initializer objects from a network name given as a plain string. createAd
 * picks a BaseAd subclass from the network and the requested AdType. createInitializer picks an
 * AdProvider from the platform name. Most classes are loaded by name through reflection; the
 * yandex, max and aps entries use class literals instead. Each call returns a new instance with no
 * shared state, and an unknown name yields null.
 */
package com.norvomex.ads;

import adtype.AdType;

final class AdFactory {
    /**
     * Private, so the class is used only through its static methods.
     */
    private AdFactory() {
    }

    /**
     * Matching on adNetwork is exact and case-sensitive, so "AdMob" falls through to null. A null
     * network or type makes the switch throw NullPointerException. Reflection failures are not
     * caught here and reach the caller through throws Exception: a missing class, a failing
     * constructor, or a class that is not a BaseAd.
     */
    public static BaseAd createAd(String adNetwork, AdType adCellType) throws Exception {
        switch (adNetwork) {
            case "cloudx":
                // INTERSTITIAL and REWARDED get their own class here. Every other AdType, BANNER
                // included, takes the default branch, as in each network block below.
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.CloudXInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.CloudXRewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.CloudXBannerAd").newInstance();
                }
            case "pangle":
                // Types without a Pangle class fall back to the promotion banner.
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.PangleInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.PangleRewardedAd").newInstance();
                    default:
                        // For example, createAd("pangle", BANNER) returns a PromotionBannerAd.
                        return (BaseAd) Class.forName("com.norvomex.ads.PromotionBannerAd").newInstance();
                }
            case "msp":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.MspInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.MspRewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.MspBannerAd").newInstance();
                }
            case "admob":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.AdmobInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.AdmobRewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.AdmobBannerAd").newInstance();
                }
            case "facebook":
                // Rewarded falls back to the BK3 class, other types to the promotion banner.
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.FacebookInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.FacebookBK3RewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.PromotionBannerAd").newInstance();
                }
            // Same fallbacks as the plain facebook entry, except that interstitials also use a BK3
            // class.
            case "facebook_bk3":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.FacebookBK3InterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.FacebookBK3RewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.PromotionBannerAd").newInstance();
                }
            // Class literals need these classes at compile time, and a newInstance failure is
            // still thrown to the caller.
            case "yandex":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return InterstitialAdController.class.newInstance();
                    case REWARDED:
                        return RewardedAdAdapter.class.newInstance();
                    default:
                        return BannerAd.class.newInstance();
                }
            case "xiaomi":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.XiaomiInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.XiaomiRewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.XiaomiBannerAd").newInstance();
                }
            // max maps to the AppLovin classes for full-screen types and to MaxBannerAd for the
            // rest, all referenced directly.
            case "max":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return AppLovinInterstitialAd.class.newInstance();
                    case REWARDED:
                        return AppLovinRewardedAd.class.newInstance();
                    default:
                        return MaxBannerAd.class.newInstance();
                }
            // promotion also supplies the fallback banner for pangle, facebook and facebook_bk3.
            case "promotion":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.PromotionInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.PromotionRewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.PromotionBannerAd").newInstance();
                }
            case "tradplus":
                switch (adCellType) {
                    case INTERSTITIAL:
                        return (BaseAd) Class.forName("com.norvomex.ads.TradplusInterstitialAd").newInstance();
                    case REWARDED:
                        return (BaseAd) Class.forName("com.norvomex.ads.TradplusRewardedAd").newInstance();
                    default:
                        return (BaseAd) Class.forName("com.norvomex.ads.TradplusBannerAd").newInstance();
                }
        }
        // Reached only when no case matched. For example, createAd("aps", BANNER) lands here,
        // because aps has an initializer but no ad classes.
        return null;
    }

    /**
     * Unlike createAd, this method swallows failures. An unknown platform, a missing class or a
     * failing constructor all return null after the stack trace is printed, so callers must check
     * for null. A null platform makes the switch throw NullPointerException, and the catch turns
     * that into null as well.
     */
    public static AdProvider createInitializer(String platform) {
        try {
            switch (platform) {
                case "admob":
                    return (AdProvider) Class.forName("com.norvomex.ads.AdmobInit").newInstance();
                case "cloudx":
                    return (AdProvider) Class.forName("com.norvomex.ads.CloudXInit").newInstance();
                case "msp":
                    return (AdProvider) Class.forName("com.norvomex.ads.MspInit").newInstance();
                case "pangle":
                    return (AdProvider) Class.forName("com.norvomex.ads.PangleInit").newInstance();
                case "xiaomi":
                    return (AdProvider) Class.forName("com.norvomex.ads.XiaomiInit").newInstance();
                case "facebook":
                    return (AdProvider) Class.forName("com.norvomex.ads.FacebookInit").newInstance();
                case "facebook_bk3":
                    return (AdProvider) Class.forName("com.norvomex.ads.FacebookBK3Init").newInstance();
                case "yandex":
                    return YandexInit.class.newInstance();
                case "max":
                    return MaxInit.class.newInstance();
                // aps appears only here; createAd has no aps ads.
                case "aps":
                    return ApsInit.class.newInstance();
                case "promotion":
                    return (AdProvider) Class.forName("com.norvomex.ads.PromotionInit").newInstance();
                case "tradplus":
                    return (AdProvider) Class.forName("com.norvomex.ads.TradplusInit").newInstance();
            }
        } catch (Exception e) {
            // Printed only; the caller learns of the failure through the null return.
            e.printStackTrace();
        }
        return null;
    }
}
