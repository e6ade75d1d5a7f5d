/*
 * Immutable snapshot of app and device conditions: launch phase, background state, memory levels,
 * main-thread lag and stalls, whether an ad is showing, and network quality. Every value comes
 * through the single constructor and is read back unchanged through getters. The class holds no
 * logic, so any relation between values, such as critical pressure implying memory pressure,
 * depends on whoever builds the snapshot. PlatformInitializationGate reads it to choose between
 * drop, defer and allow.
 */
package com.norvomex.alnolix.runtime;

public class RuntimeState {
    private final boolean launchPeriod;
    private final boolean background;
    private final boolean memoryPressure;
    private final boolean criticalMemoryPressure;
    private final long availableMemoryMb;
    private final long thresholdMemoryMb;
    /**
     * Stored as given. The constructor does not check it for null.
     */
    private final String criticalMemoryReason;
    private final boolean mainThreadBusy;
    private final boolean adShowing;
    private final boolean weakNetwork;
    private final long currentMainLagMs;
    private final long recentMaxLagMs;
    private final int recentSevereStallCount;
    /**
     * PlatformInitializationGate reads this value only when recentSevereStallCount is above zero.
     */
    private final long timeSinceLastSevereStallMs;

    /**
     * Takes fourteen positional arguments, several of them adjacent booleans or longs. Swapping
     * two of them, such as background and memoryPressure, still compiles, so argument order must
     * be matched exactly.
     */
    public RuntimeState(
            boolean launchPeriod,
            boolean background,
            boolean memoryPressure,
            boolean criticalMemoryPressure,
            long availableMemoryMb,
            long thresholdMemoryMb,
            String criticalMemoryReason,
            boolean mainThreadBusy,
            boolean adShowing,
            boolean weakNetwork,
            long currentMainLagMs,
            long recentMaxLagMs,
            int recentSevereStallCount,
            long timeSinceLastSevereStallMs
    ) {
        this.launchPeriod = launchPeriod;
        this.background = background;
        this.memoryPressure = memoryPressure;
        this.criticalMemoryPressure = criticalMemoryPressure;
        this.availableMemoryMb = availableMemoryMb;
        this.thresholdMemoryMb = thresholdMemoryMb;
        this.criticalMemoryReason = criticalMemoryReason;
        this.mainThreadBusy = mainThreadBusy;
        this.adShowing = adShowing;
        this.weakNetwork = weakNetwork;
        this.currentMainLagMs = currentMainLagMs;
        this.recentMaxLagMs = recentMaxLagMs;
        this.recentSevereStallCount = recentSevereStallCount;
        this.timeSinceLastSevereStallMs = timeSinceLastSevereStallMs;
    }

    public long getAvailableMemoryMb() {
        return availableMemoryMb;
    }

    public String getCriticalMemoryReason() {
        return criticalMemoryReason;
    }

    public long getCurrentMainLagMs() {
        return currentMainLagMs;
    }

    public long getRecentMaxLagMs() {
        return recentMaxLagMs;
    }

    public int getRecentSevereStallCount() {
        return recentSevereStallCount;
    }

    public long getThresholdMemoryMb() {
        return thresholdMemoryMb;
    }

    public long getTimeSinceLastSevereStallMs() {
        return timeSinceLastSevereStallMs;
    }

    public boolean isAdShowing() {
        return adShowing;
    }

    public boolean isBackground() {
        return background;
    }

    public boolean isCriticalMemoryPressure() {
        return criticalMemoryPressure;
    }

    public boolean isLaunchPeriod() {
        return launchPeriod;
    }

    public boolean isMainThreadBusy() {
        return mainThreadBusy;
    }

    public boolean isMemoryPressure() {
        return memoryPressure;
    }

    public boolean isWeakNetwork() {
        return weakNetwork;
    }
}
