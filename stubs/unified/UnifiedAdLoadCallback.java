// Stand-in for the BidMachine SDK (ad network, not rebuilt): the unified adapter API: a load callback without a view.
package unified;

public interface UnifiedAdLoadCallback extends UnifiedAdCallback {

    void onAdLoaded();
}
