/*
 * Builds the reserve log line only when get is called, reading the unit id, the slot, and the
 * pool's assigned and reserved counts for the slot's format at that moment rather than at
 * construction.
 */
package bidmachine.ads;

import io.bidmachine.NetworkAdUnit;

import lazy.LazyValue;

public final class ReserveAdMessage implements LazyValue {

    public final AdPool adManager;
    public final NetworkAdUnit networkAdUnit;
    public final AdResultSlot internalAd;

    public ReserveAdMessage(
            AdPool adManager,
            NetworkAdUnit networkAdUnit,
            AdResultSlot internalAd
    ) {
        this.adManager = adManager;
        this.networkAdUnit = networkAdUnit;
        this.internalAd = internalAd;
    }

    @Override
    public final Object get() {
        return String.format("Reserve ad (networkAdUnitId - %s, %s, %s / %s)",
                networkAdUnit.getId(),
                internalAd,
                adManager.countAssigned(internalAd.format),
                adManager.countReserved(internalAd.format));
    }
}
