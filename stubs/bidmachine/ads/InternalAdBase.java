// Stand-in for the BidMachine SDK (ad network, not rebuilt): the base of the internal ads loaded through a load callback.
package bidmachine.ads;

import io.bidmachine.AdsFormat;

public abstract class InternalAdBase extends AdResultSlot {

    protected InternalAdBase(AdsFormat format) {
        super(format);
    }
}
