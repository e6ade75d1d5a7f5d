/*
 * Supplies fixed inspection rules as RevenueConfig objects; both share the same attempt, interval
 * and delay values and differ only in the class-name prefixes they add.
 */
package com.norvomex.ads.revenue;

public final class RevenueDefaults {

    private RevenueDefaults() {}

    public static RevenueConfig defaultInspector() {
        return defaultRulesBuilder().build();
    }

    /**
     * Builder with the default rules, for further changes before building.
     */
    public static RevenueConfig.RevenueConfigBuilder defaultRulesBuilder() {
        // defaultInspector builds this same builder unchanged, so edits here change both.
        return RevenueConfig.builder()
                .addPrefix("com.google.android.gms.ads.")
                .addPrefix("com.google.android.gms.internal.ads.")
                .withMaxAttempts(8)
                .withIntervalMs(3000)
                .withMinDelayMs(40L)
                .withMaxDelayMs(500L);
    }

    /**
     * Repeats the numbers instead of reusing the builder above, so changes there do not reach this
     * config.
     */
    public static RevenueConfig libraryInspector() {
        return RevenueConfig.builder()
                .addPrefix("com.google.android.libraries.ads.mobile.sdk.")
                .withMaxAttempts(8)
                .withIntervalMs(3000)
                .withMinDelayMs(40L)
                .withMaxDelayMs(500L)
                .build();
    }
}
