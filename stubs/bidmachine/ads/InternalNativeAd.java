// Stand-in for the BidMachine SDK (ad network, not rebuilt): an internal native ad reserved for a pool.
package bidmachine.ads;

import io.bidmachine.AdsFormat;

public class InternalNativeAd extends InternalAdBase {

    public InternalNativeAd() {
        super(AdsFormat.Native);
    }
}
