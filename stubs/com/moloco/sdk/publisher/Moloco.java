// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's entry: the app key it was initialised with
// and interstitials made from ad markup (an empty markup fails to load).
package com.moloco.sdk.publisher;

import kotlin.jvm.functions.Function2;

public final class Moloco {

    private static volatile String appKey;

    private Moloco() {
    }

    public static void initialize(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    /** Whether the SDK has been initialised. */
    public static Object a() {
        return appKey != null;
    }

    /** The app key, or null before initialisation. */
    public static Object d() {
        return appKey;
    }

    /** Hands the callback a new interstitial for the ad unit, or why none could be made. */
    public static void createInterstitial(String adUnitId,
                                          Function2<? super InterstitialAd, ? super MolocoAdError.AdCreateError, ?> callback) {
        if (appKey == null) {
            callback.invoke(null, MolocoAdError.AdCreateError.SDK_INIT_WAS_NOT_COMPLETED_SUCCESSFULLY);
        } else if (adUnitId == null || adUnitId.isEmpty()) {
            callback.invoke(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID);
        } else {
            callback.invoke(new MarkupInterstitialAd(adUnitId), null);
        }
    }

    private static final class MarkupInterstitialAd implements InterstitialAd {

        private final String adUnitId;
        private volatile String markup;
        private volatile boolean destroyed;

        MarkupInterstitialAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public void load(String bidResponseJson, AdLoad.Listener listener) {
            if (destroyed || bidResponseJson == null || bidResponseJson.isEmpty()) {
                listener.onAdLoadFailed(new MolocoAdError(adUnitId, MolocoAdError.ErrorType.AD_LOAD_FAILED, "No ad markup"));
                return;
            }
            markup = bidResponseJson;
            listener.onAdLoadSuccess(this);
        }

        @Override
        public boolean isLoaded() {
            return !destroyed && markup != null;
        }

        @Override
        public void show(InterstitialAdShowListener listener) {
            if (!isLoaded()) {
                listener.onAdShowFailed(new MolocoAdError(adUnitId, MolocoAdError.ErrorType.AD_SHOW_ERROR_NOT_LOADED, "Ad is not loaded"));
                return;
            }
            listener.onAdShowSuccess(this);
        }

        @Override
        public void destroy() {
            destroyed = true;
            markup = null;
        }
    }
}
