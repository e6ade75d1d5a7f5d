/*
 * Keeps a pool of reserved ad slots and records which network ad unit each slot is serving. Slots
 * enter through addAd, are handed out by assignAd, which links a free slot of the requested format
 * to a unit, and are released by unassignUnit, unassignAd or removeAd. Two monitors guard the two
 * structures; where a method holds both, it takes reservedLock first, and the lazy log messages
 * may re-enter either lock on the same thread.
 */
package bidmachine.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import sort.AdComparator;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import log.Logger;

import common.AdLogger;

public final class AdPool {

    @NonNull
    public final AdLogger logger;

    /**
     * Resorted after every insert; a slot stays here while assigned, so reserved counts include
     * assigned slots.
     */
    @NonNull
    @VisibleForTesting
    public final ArrayList<AdResultSlot> reservedAds;
    @NonNull
    public final Object reservedLock;

    /**
     * Maps each unit to the slot serving it; as a WeakHashMap it drops a mapping once its unit is
     * no longer strongly referenced elsewhere.
     */
    @NonNull
    @VisibleForTesting
    public final WeakHashMap<NetworkAdUnit, AdResultSlot> adsByUnit;
    @NonNull
    public final Object unitLock;

    public AdPool(@NonNull String clzName) {
        logger = new AdLogger(clzName + "AdManager");
        reservedAds = new ArrayList<>();
        reservedLock = new Object();
        adsByUnit = new WeakHashMap<>();
        unitLock = new Object();
    }

    /**
     * Returns the free internal ad object of specified format
     */
    @Nullable
    public final AdResultSlot findAvailableAd(@NonNull AdsFormat format) {
        // Traverses from the newest reserved ad backwards
        synchronized (reservedLock) {
            // This scans from the end of the sorted list while assignAd scans from the front, so
            // the two can pick different slots when several of the format are free.
            for (int i = reservedAds.size() - 1; i >= 0; i--) {
                AdResultSlot bmAd = reservedAds.get(i);
                // Format is compared by identity; a slot is free only if no unit maps to it, which
                // takes unitLock while reservedLock is held.
                if (bmAd.format == format && !isAssigned(bmAd)) {
                    return bmAd;
                }
            }
        }
        return null;
    }

    /**
     * Returns the number of internal ad objects reserved for the specified ad format
     */
    public final int countReserved(@NonNull AdsFormat adsFormat) {
        int i = 0;
        synchronized (reservedLock) {
            for (AdResultSlot bmAd : reservedAds) {
                if (bmAd.format != adsFormat)
                {
                    continue;
                }
                i++;
            }
        }
        return i;
    }

    @Nullable
    public final AdResultSlot getAdForUnit(@NonNull NetworkAdUnit networkAdUnit) {
        synchronized (unitLock) {
            return adsByUnit.get(networkAdUnit);
        }
    }

    /**
     * Counts unit mappings for the format; it is the first figure in the reserve and unassign log
     * lines.
     */
    public final int countAssigned(@NonNull AdsFormat adsFormat) {
        int i = 0;
        synchronized (unitLock) {
            for (AdResultSlot bmAd : adsByUnit.values()) {
                if (bmAd.format != adsFormat)
                {
                    continue;
                }
                i++;
            }
        }
        return i;
    }

    /**
     * Whether or not the specified ad is currently linked to any NetworkAdUnit
     */
    public final boolean isAssigned(@NonNull AdResultSlot bmAd) {
        synchronized (unitLock) {
            return adsByUnit.containsValue(bmAd);
        }
    }

    /**
     * Removes the ad from the reserve pool (prevents it from being used in the future)
     */
    public final boolean removeAd(@NonNull AdResultSlot bmAd) {
        synchronized (reservedLock) {
            // Unit links are dropped even when the slot was not in the list, so an unknown slot
            // still has any mappings to it cleared.
            boolean removed = reservedAds.remove(bmAd);
            if (removed) {
                Logger.logLazyTagged(logger, () -> String.format(Locale.ENGLISH, "Remove ad - %s", bmAd));
            }
            unassignAd(bmAd);
            return removed;
        }
    }

    /**
     * Stops using the specified reserved object in our internal structures
     */
    public final void unassignAd(@NonNull AdResultSlot bmAd) {
        // Matching keys are gathered under the lock and removed afterwards, because removing from
        // adsByUnit while iterating its entry set would fail; each removal then retakes the lock
        // through unassignUnit.
        ArrayList<NetworkAdUnit> unitsToUnassign = new ArrayList<>();
        synchronized (unitLock) {
            for (Map.Entry<NetworkAdUnit, AdResultSlot> unitToAdEntry : adsByUnit.entrySet()) {
                AdResultSlot adInUse = unitToAdEntry.getValue();
                if (adInUse.equals(bmAd)) {
                    unitsToUnassign.add(unitToAdEntry.getKey());
                }
            }
        }
        for (NetworkAdUnit unit : unitsToUnassign) {
            unassignUnit(unit);
        }
    }

    /**
     * Stops using the specified unit in our internal structures
     */
    public final void unassignUnit(@NonNull NetworkAdUnit unit) {
        AdResultSlot previous;
        synchronized (unitLock) {
            previous = adsByUnit.remove(unit);
        }
        // Logs only when a mapping existed, so unassigning an unknown unit is silent; the counts
        // are read after the removal.
        if (previous != null) {
            Logger.logLazyTagged(logger, () -> String.format(Locale.ENGLISH, "Unassign (networkAdUnitId - %s, %s, %s / %s)", unit.getId(), previous,
                    countAssigned(previous.format),
                    countReserved(previous.format)));
        }
    }

    /**
     * Returns an internal ad object
     * reserved for the specified ad format,
     * and associates it with the specified NetworkAdUnit
     */
    @Nullable
    public final AdResultSlot assignAd(@NonNull NetworkAdUnit networkAdUnit, @NonNull AdsFormat adsFormat) {
        // Holding reservedLock across the search and the put keeps a concurrent assignAd from
        // taking the same free slot between the check and the mapping.
        synchronized (reservedLock) {
            AdResultSlot bmAd = null;
            synchronized (reservedLock) {
                for (AdResultSlot next : reservedAds) {
                    if (next.format != adsFormat || isAssigned(next))
                    {
                        continue;
                    }
                    bmAd = next;
                    break;
                }
            }
            if (bmAd != null) {
                synchronized (unitLock) {
                    Logger.logLazyTagged(logger, new ReserveAdMessage(this, networkAdUnit, bmAd));
                    // A slot already mapped to this unit is replaced but stays in the reserved
                    // list.
                    adsByUnit.put(networkAdUnit, bmAd);
                    return bmAd;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Adds the thing to the reserved pool
     */
    public final void addAd(@NonNull AdResultSlot bmAd) {
        synchronized (reservedLock) {
            // Duplicates by equals are ignored, so re-adding a slot neither reorders the list nor
            // logs.
            if (!reservedAds.contains(bmAd)) {
                reservedAds.add(bmAd);
                // Sorting on each insertion makes scan order follow AdComparator rather than
                // insertion order.
                Collections.sort(reservedAds, new AdComparator(1));
                Logger.logLazyTagged(logger, () -> String.format(Locale.ENGLISH, "Add ad - %s", bmAd));
            }
        }
    }

}
