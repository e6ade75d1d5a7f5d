/*
 * Holds the tunable durations, limits and switches for AlnoLix, plus per-format integer and
 * boolean flags. It is built with chained setters, and each setter clamps its input to a lower
 * bound before storing it. AlnoLix falls back to a default instance when init gets null, passes
 * the config to the device detector and runtime monitor, and reads the flag maps in resolveAdFlag.
 * The object is mutable and is shared by reference, so a setter call after init changes what those
 * holders see.
 */
package alnolix;

import java.util.EnumMap;
import java.util.Map;

public class AlnoLixConfig {
    // 基础参数
    private long backgroundDelayMs = 60000;
    /**
     * These defaults apply to any new AlnoLixConfig, including the one AlnoLix creates for a null
     * config; every default already meets its setter's floor, and no setter imposes an upper
     * bound.
     */
    private long foregroundDelayMs = 30000;
    private long launchPeriodMs = 30000;
    private long lagThresholdMs = 5000;
    private long stallThresholdMs = 8000;
    private long recentLagWindowMs = 20000;
    private long idleWindowMs = 70000;
    private long cooldownMs = 30000; // 30秒
    private long requestTimeoutMs = 20000;
    private long memoryBudgetKb = 2048;
    private long sessionTimeoutMs = 30000;
    private int maxPreloadCount = 8;
    private int maxParallelLoads = 2;
    private int maxConcurrentLoads = 4;
    private long minIntervalMs = 200;
    /**
     * The product is computed in int arithmetic: 7*24*60*60*1000 = 604,800,000, which stays below
     * Integer.MAX_VALUE before being widened to long.
     */
    private long weakNetworkWindowMs = 7 * 24 * 60 * 60 * 1000; // 一周
    private long maxSessionMs = 300000;
    private long maxMemoryBytes = 4096;
    private long minBurstMs = 500;
    private long scheduleWindowMs = 300000;
    /**
     * Unlike the count limits further down, which floor at 1, this one may be set to 0 by its
     * setter.
     */
    private int maxDailyShows = 2;
    private boolean enabled = true;
    private boolean adaptiveEnabled = true;
    private boolean debugEnabled = false;
    private int maxRetries = 3;
    private long shortDelayMs = 500;
    private long idleTimeoutMs = 30000;
    private long minLagMs = 500;
    private long minDelayMs = 700;
    /**
     * Written by both setIntFlag and setBoolFlag, so an entry here does not prove setIntFlag was
     * called.
     */
    private final Map<AdFormat, Integer> intFlags = new EnumMap<>(AdFormat.class);
    /**
     * Only setBoolFlag writes here, and resolveAdFlag checks this map before intFlags.
     */
    private final Map<AdFormat, Boolean> boolFlags = new EnumMap<>(AdFormat.class);

    /**
     * Each setter clamps and returns this for chaining; for example, new
     * AlnoLixConfig().setCooldownMs(-5).setMaxRetries(0) ends with cooldown 0 and maxRetries 1.
     */
    public AlnoLixConfig setBackgroundDelayMs(long v) {
        this.backgroundDelayMs = Math.max(0, v);
        return this;
    }

    public long getBackgroundDelayMs() {
        return backgroundDelayMs;
    }

    public AlnoLixConfig setForegroundDelayMs(long v) {
        this.foregroundDelayMs = Math.max(0, v);
        return this;
    }

    public long getForegroundDelayMs() {
        return foregroundDelayMs;
    }

    public AlnoLixConfig setLaunchPeriodMs(long v) {
        this.launchPeriodMs = Math.max(0, v);
        return this;
    }

    public long getLaunchPeriodMs() {
        return launchPeriodMs;
    }

    public AlnoLixConfig setLagThresholdMs(long v) {
        this.lagThresholdMs = Math.max(0, v);
        return this;
    }

    public long getLagThresholdMs() {
        return lagThresholdMs;
    }

    public AlnoLixConfig setStallThresholdMs(long v) {
        // The floor here is 1000 rather than 0, so setStallThresholdMs(500) stores 1000.
        this.stallThresholdMs = Math.max(1000, v);
        return this;
    }

    public long getStallThresholdMs() {
        return stallThresholdMs;
    }

    public AlnoLixConfig setRecentLagWindowMs(long v) {
        this.recentLagWindowMs = Math.max(0, v);
        return this;
    }

    public long getRecentLagWindowMs() {
        return recentLagWindowMs;
    }

    public AlnoLixConfig setIdleWindowMs(long v) {
        this.idleWindowMs = Math.max(0, v);
        return this;
    }

    public long getIdleWindowMs() {
        return idleWindowMs;
    }

    public AlnoLixConfig setSessionTimeoutMs(long v) {
        this.sessionTimeoutMs = Math.max(0, v);
        return this;
    }

    public long getSessionTimeoutMs() {
        return sessionTimeoutMs;
    }

    public AlnoLixConfig setRequestTimeoutMs(long v) {
        // Uses the same 1000 floor, so the request timeout cannot be set below 1000.
        this.requestTimeoutMs = Math.max(1000, v);
        return this;
    }

    public long getRequestTimeoutMs() {
        return requestTimeoutMs;
    }

    public AlnoLixConfig setMemoryBudgetKb(long v) {
        this.memoryBudgetKb = Math.max(0, v);
        return this;
    }

    public long getMemoryBudgetKb() {
        return memoryBudgetKb;
    }

    public AlnoLixConfig setMaxPreloadCount(int v) {
        // Count limits floor at 1, so setMaxPreloadCount(0) stores 1; the parallel-load,
        // concurrent-load and retry setters do the same.
        this.maxPreloadCount = Math.max(1, v);
        return this;
    }

    public int getMaxPreloadCount() {
        return maxPreloadCount;
    }

    public AlnoLixConfig setMaxParallelLoads(int v) {
        this.maxParallelLoads = Math.max(1, v);
        return this;
    }

    public int getMaxParallelLoads() {
        return maxParallelLoads;
    }

    public AlnoLixConfig setMaxConcurrentLoads(int v) {
        this.maxConcurrentLoads = Math.max(1, v);
        return this;
    }

    public int getMaxConcurrentLoads() {
        return maxConcurrentLoads;
    }

    public AlnoLixConfig setMinIntervalMs(long v) {
        this.minIntervalMs = Math.max(0, v);
        return this;
    }

    public long getMinIntervalMs() {
        return minIntervalMs;
    }

    public AlnoLixConfig setWeakNetworkWindowMs(long v) {
        this.weakNetworkWindowMs = Math.max(0, v);
        return this;
    }

    public long getWeakNetworkWindowMs() {
        return weakNetworkWindowMs;
    }

    public AlnoLixConfig setMaxSessionMs(long v) {
        this.maxSessionMs = Math.max(0, v);
        return this;
    }

    public long getMaxSessionMs() {
        return maxSessionMs;
    }

    public AlnoLixConfig setMaxMemoryBytes(long v) {
        this.maxMemoryBytes = Math.max(0, v);
        return this;
    }

    public long getMaxMemoryBytes() {
        return maxMemoryBytes;
    }

    public AlnoLixConfig setMinBurstMs(long v) {
        // The floor is 100, which setShortDelayMs, setMinLagMs and setMinDelayMs also use.
        this.minBurstMs = Math.max(100, v);
        return this;
    }

    public long getMinBurstMs() {
        return minBurstMs;
    }

    public AlnoLixConfig setScheduleWindowMs(long v) {
        this.scheduleWindowMs = Math.max(0, v);
        return this;
    }

    public long getScheduleWindowMs() {
        return scheduleWindowMs;
    }

    public AlnoLixConfig setMaxDailyShows(int v) {
        this.maxDailyShows = Math.max(0, v);
        return this;
    }

    public int getMaxDailyShows() {
        return maxDailyShows;
    }

    public AlnoLixConfig setMaxRetries(int v) {
        this.maxRetries = Math.max(1, v);
        return this;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public AlnoLixConfig setShortDelayMs(long v) {
        this.shortDelayMs = Math.max(100, v);
        return this;
    }

    public long getShortDelayMs() {
        return shortDelayMs;
    }

    public AlnoLixConfig setIdleTimeoutMs(long v) {
        this.idleTimeoutMs = Math.max(0, v);
        return this;
    }

    public long getIdleTimeoutMs() {
        return idleTimeoutMs;
    }

    public AlnoLixConfig setCooldownMs(long v) {
        this.cooldownMs = Math.max(0, v);
        return this;
    }

    public long getCooldownMs() {
        return cooldownMs;
    }

    public AlnoLixConfig setMinLagMs(long v) {
        this.minLagMs = Math.max(100, v);
        return this;
    }

    public long getMinLagMs() {
        return minLagMs;
    }

    public AlnoLixConfig setMinDelayMs(long v) {
        this.minDelayMs = Math.max(100, v);
        return this;
    }

    public long getMinDelayMs() {
        return minDelayMs;
    }

    /**
     * The boolean switches are stored exactly as given, with no clamping.
     */
    public AlnoLixConfig setEnabled(boolean v) {
        this.enabled = v;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AlnoLixConfig setAdaptiveEnabled(boolean v) {
        this.adaptiveEnabled = v;
        return this;
    }

    public boolean isAdaptiveEnabled() {
        return adaptiveEnabled;
    }

    public AlnoLixConfig setDebugEnabled(boolean v) {
        this.debugEnabled = v;
        return this;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    // flag 扩展
    public AlnoLixConfig setIntFlag(AdFormat format, int value) {
        // A null format is ignored silently, and the unchanged config is still returned for
        // chaining.
        if (format != null) {
            // Negative values are stored as 0; for example, setIntFlag(BANNER, -2) makes
            // getIntFlag(BANNER) return 0.
            intFlags.put(format, Math.max(0, value));
        }
        return this;
    }

    public Integer getIntFlag(AdFormat format) {
        // Returns null for a format that was never set, which is how resolveAdFlag tells an unset
        // flag from a stored 0.
        return intFlags.get(format);
    }

    public AlnoLixConfig setBoolFlag(AdFormat format, boolean value) {
        if (format != null) {
            // Writes 1 or 0 into intFlags as well; a later setIntFlag changes only intFlags, so
            // this boolean still decides resolveAdFlag.
            boolFlags.put(format, value);
            intFlags.put(format, value ? 1 : 0);
        }
        return this;
    }

    public Boolean getBoolFlag(AdFormat format) {
        // Null means no boolean flag has been set for the format, and resolveAdFlag then moves on
        // to intFlags.
        return boolFlags.get(format);
    }
}
