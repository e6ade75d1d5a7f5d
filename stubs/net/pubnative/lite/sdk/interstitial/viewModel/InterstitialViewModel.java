// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): InterstitialViewModel, the skip
// action glue calls; it does nothing.
package net.pubnative.lite.sdk.interstitial.viewModel;

public class InterstitialViewModel {
    public void skipButtonClicked() {
    }
}
