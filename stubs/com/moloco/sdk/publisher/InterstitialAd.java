// Stand-in for the Moloco SDK (ad network, not rebuilt): a full-screen ad.
package com.moloco.sdk.publisher;

public interface InterstitialAd extends AdLoad, MolocoAd {

    void show(InterstitialAdShowListener listener);

    void destroy();
}
