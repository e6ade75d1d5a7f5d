// Stand-in for the BidMachine SDK (ad network, not rebuilt): the unified adapter API: what a network's ad reports.
package unified;

import com.explorestack.protobuf.Value;

import common.AdShowError;

import java.util.Map;

public interface UnifiedAdCallback {

    void onAdClicked();

    void onAdExpired();

    void onAdShown();

    void onError(AdShowError error);

    /** An engaged-click report's context; callbacks that don't track it ignore it. */
    default void onAlriLia(Map<String, Value> context) {
    }
}
