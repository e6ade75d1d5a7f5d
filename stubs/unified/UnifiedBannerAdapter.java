// Stand-in for the BidMachine SDK (ad network, not rebuilt): the unified adapter API: a network's banner adapter.
package unified;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public abstract class UnifiedBannerAdapter {

    public abstract void load(ContextProvider contextProvider, UnifiedAdCallback callback, UnifiedAdParams params,
                              AdInfoProvider adInfoProvider, NetworkAdUnit unit) throws Throwable;

    public void onPause() {
    }

    public void release() {
    }

    /** Extra values of the loaded ad; null when none. */
    public Map<String, Object> getExtras() {
        return null;
    }
}
