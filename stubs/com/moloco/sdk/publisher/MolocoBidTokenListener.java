// Stand-in for the Moloco SDK (ad network, not rebuilt): receives a bid token or why there is none.
package com.moloco.sdk.publisher;

public interface MolocoBidTokenListener {

    void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType);
}
