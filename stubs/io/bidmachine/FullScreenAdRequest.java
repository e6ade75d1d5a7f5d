// Stand-in for the BidMachine SDK (ad network, not rebuilt): a full-screen ad request.
package io.bidmachine;

public abstract class FullScreenAdRequest<SelfType> extends AdRequest {

    protected FullScreenAdRequest(FullScreenAdRequestParameters parameters) {
        super(parameters);
    }
}
