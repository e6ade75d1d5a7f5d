// Stand-in for the BidMachine SDK (ad network, not rebuilt): the unified adapter API: what a network's ad reports.
package unified;

import common.AdShowError;

public interface UnifiedAdCallback {

    void onAdClicked();

    void onAdExpired();

    void onAdShown();

    void onError(AdShowError error);
}
