// Stand-in for the BidMachine SDK (ad network, not rebuilt): where a network's adapters find the ads reserved for
// their units: the pool, and how a load that finds none is rejected.
package bidmachine.ads;

import common.AdLogger;
import common.AdShowError;
import log.Logger;

public class AdSource {

    public final AdPool adPool;
    public final AdLogger logger;

    public AdSource(String name) {
        this.adPool = new AdPool(name);
        this.logger = new AdLogger(name + "AdSource");
    }

    /** Reports the error to the load's callback; ad is the reserved ad that didn't fit, if any. */
    public static void reject(AdCallbackForwarder<?, ?> callback, AdResultSlot ad, AdShowError error) {
        Logger.logTagged("AdSource", "Reject (" + ad + ") - " + error);
        callback.reportError(error);
    }
}
