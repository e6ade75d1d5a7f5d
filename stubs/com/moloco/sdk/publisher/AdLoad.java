// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad that loads from ad markup.
package com.moloco.sdk.publisher;

public interface AdLoad {

    void load(String bidResponseJson, Listener listener);

    boolean isLoaded();

    interface Listener {

        void onAdLoadSuccess(MolocoAd molocoAd);

        void onAdLoadFailed(MolocoAdError molocoAdError);
    }
}
