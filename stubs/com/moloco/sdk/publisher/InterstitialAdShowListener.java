// Stand-in for the Moloco SDK (ad network, not rebuilt): hears what happens while an interstitial shows.
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener {

    void onAdShowSuccess(MolocoAd molocoAd);

    void onAdShowFailed(MolocoAdError molocoAdError);

    void onAdClicked(MolocoAd molocoAd);

    void onAdHidden(MolocoAd molocoAd);
}
