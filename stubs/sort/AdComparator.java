// Stand-in for the BidMachine SDK (ad network, not rebuilt): orders of internal ads; kind 1 puts the oldest first.
package sort;

import bidmachine.ads.AdResultSlot;

import java.util.Comparator;

public final class AdComparator implements Comparator<AdResultSlot> {

    private final int kind;

    public AdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AdResultSlot first, AdResultSlot second) {
        return Long.compare(first.createdOrder, second.createdOrder);
    }
}
