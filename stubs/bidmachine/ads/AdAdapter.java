// Stand-in for the BidMachine SDK (ad network, not rebuilt): a network adapter that serves a reserved native ad
// through a load callback.
package bidmachine.ads;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import unified.AdInfoProvider;
import unified.UnifiedAdCallback;
import unified.UnifiedAdParams;

public abstract class AdAdapter {

    public final AdSource adSource;
    /** The ad served by the last load, until release. */
    public InternalNativeAd ad;

    protected AdAdapter(AdSource adSource) {
        this.adSource = adSource;
    }

    public abstract void load(ContextProvider contextProvider, UnifiedAdCallback callback, UnifiedAdParams params,
                              AdInfoProvider adInfoProvider, NetworkAdUnit unit) throws Throwable;

    public abstract void release();

    public abstract NativeAdCallbackDelegate getCallback();
}
