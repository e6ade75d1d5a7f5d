// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): RewardedViewModel, the close
// and skip actions glue calls; they do nothing.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class RewardedViewModel {
    public void closeButtonClicked() {
    }

    public void skipButtonClicked() {
    }
}
