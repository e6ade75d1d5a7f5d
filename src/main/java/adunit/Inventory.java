/*
 * Holds one slot's state as the host reports it at a single moment: its ready, loading, showing,
 * expired and failed counts plus a status, all fixed at construction. Getters expose the slot key,
 * the ready, loading and showing counts and the status.
 */
package adunit;

import alnolix.AdFormat;

/**
 * What the host holds for one slot at the moment it is asked. Immutable.
 */
public class Inventory {
    private final String slotKey;
    private final AdFormat format;
    private final int readyCount;
    private final int loadingCount;
    private final int failures;
    private final int showingCount;
    private final int expiredCount;
    private final SlotStatus state;

    /**
     * Values are stored exactly as given, with no range or null checks.
     */
    public Inventory(String slotKey, AdFormat format, int readyCount, int loadingCount, int failures,
                     int showingCount, int expiredCount, SlotStatus state) {
        this.slotKey = slotKey;
        this.format = format;
        this.readyCount = readyCount;
        this.loadingCount = loadingCount;
        this.failures = failures;
        this.showingCount = showingCount;
        this.expiredCount = expiredCount;
        this.state = state;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public int getReadyCount() {
        return readyCount;
    }

    public int getLoadingCount() {
        return loadingCount;
    }

    public int getShowingCount() {
        return showingCount;
    }

    public SlotStatus getState() {
        return state;
    }
}
