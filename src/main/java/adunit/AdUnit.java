package adunit;

import alnolix.AdFormat;

/**
 * One ad slot the scheduler manages: its key, format and hourly limits. Immutable.
 */
public class AdUnit {
    private final String key;
    private final AdFormat format;
    /**
     * Shows per rolling hour after which the slot is no longer loaded.
     */
    private final int impPerHourLimit;
    /**
     * Evaluation order: slots with a higher priority are decided first in each pass.
     */
    private final int priority;
    /**
     * Loads per rolling hour the slot may issue.
     */
    private final int budgetPerHour;
    private final boolean preloadable;

    public AdUnit(String key, AdFormat format, int impPerHourLimit, int priority, int budgetPerHour, boolean preloadable) {
        this.key = key;
        this.format = format;
        this.impPerHourLimit = impPerHourLimit;
        this.priority = priority;
        this.budgetPerHour = budgetPerHour;
        this.preloadable = preloadable;
    }

    public String getKey() {
        return key;
    }

    public AdFormat getFormat() {
        return format;
    }

    public int getImpPerHourLimit() {
        return impPerHourLimit;
    }

    public int getPriority() {
        return priority;
    }

    public int getBudgetPerHour() {
        return budgetPerHour;
    }

    public boolean isPreloadable() {
        return preloadable;
    }
}
