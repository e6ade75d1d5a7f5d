/*
 * Holds class-matching rules, method replacement targets and timing and concurrency limits,
 * assembled through a fluent builder. The builder collects prefixes, exact class names and
 * replacements into insertion-ordered collections, and its numeric settings start from defaults.
 * build() passes the builder to the private constructor, which copies each collection into a new
 * container wrapped as unmodifiable, so later builder calls do not change a config already built.
 * isTrackedClass and getReplacement answer lookups against those snapshots.
 */
package com.norvomex.ads.revenue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RevenueConfig {
    private final Set<String> prefixes;
    private final Set<String> classNames;
    private final int maxAttempts;
    private final int intervalMs;
    private final long minDelayMs;
    private final long maxDelayMs;
    private final int maxConcurrent;
    /**
     * Keys are original method names; each value is a two-element array holding the target class
     * name and then the target method name.
     */
    private final Map<String, String[]> replacements;

    private RevenueConfig(RevenueConfigBuilder builder) {
        // The builder getters return raw, live collections, so copying here keeps insertion order
        // and detaches this config from further builder changes.
        this.prefixes = Collections.unmodifiableSet(new LinkedHashSet<>(RevenueConfigBuilder.getPrefixes(builder)));
        this.classNames = Collections.unmodifiableSet(new LinkedHashSet<>(RevenueConfigBuilder.getClassNames(builder)));
        this.maxAttempts = RevenueConfigBuilder.getMaxAttempts(builder);
        this.intervalMs = RevenueConfigBuilder.getIntervalMs(builder);
        this.minDelayMs = RevenueConfigBuilder.getMinDelayMs(builder);
        this.maxDelayMs = RevenueConfigBuilder.getMaxDelayMs(builder);
        this.maxConcurrent = RevenueConfigBuilder.getMaxConcurrent(builder);
        this.replacements = Collections.unmodifiableMap(new LinkedHashMap<>(RevenueConfigBuilder.getReplacements(builder)));
    }

    public static RevenueConfigBuilder builder() {
        return new RevenueConfigBuilder();
    }

    /**
     * Platform packages are excluded before any configured rule is checked. For example, if the
     * prefix "android" was added, "android.app.Activity" still returns false.
     */
    public boolean isTrackedClass(String className) {
        if (className == null) return false;
        // "androidx." needs its own check because "android." is not a prefix of "androidx.".
        if (className.startsWith("java.") || className.startsWith("kotlin.")
                || className.startsWith("android.") || className.startsWith("androidx.")) {
            return false;
        }
        // A class counts as tracked if any prefix matches or the full name is listed exactly.
        return matchesPrefix(className) || classNames.contains(className);
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getIntervalMs() {
        return intervalMs;
    }

    public long getMaxDelayMs() {
        return maxDelayMs;
    }

    public int getMaxConcurrent() {
        return maxConcurrent;
    }

    public long getMinDelayMs() {
        return minDelayMs;
    }

    /**
     * Scans prefixes in insertion order and stops at the first hit; with no prefixes it returns
     * false. Unlike isTrackedClass, it applies no platform-package exclusion.
     */
    public boolean matchesPrefix(String className) {
        if (className == null) return false;
        for (String prefix : prefixes) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取方法名的替换配置 [替换后的类名, 替换后的方法名]
     * @param methodName 原始方法名
     * @return 替换配置数组 [className, methodName]，如果没有配置返回 null
     */
    public String[] getReplacement(String methodName) {
        // The lookup is an exact, case-sensitive key match on the method name, with no class
        // qualifier.
        return replacements.get(methodName);
    }

    public static final class RevenueConfigBuilder {
        private final Set<String> prefixes;
        private final Set<String> classNames;
        private final Map<String, String[]> replacements;

        private int maxAttempts;
        private int intervalMs;
        private long minDelayMs;
        private long maxDelayMs;
        private int maxConcurrent;

        public RevenueConfigBuilder() {
            this.prefixes = new LinkedHashSet<>();
            this.classNames = new LinkedHashSet<>();
            this.replacements = new LinkedHashMap<>();
            // Defaults are 6 attempts, a 3000 ms interval, delays from 40 to 500 ms and 2
            // concurrent operations.
            this.maxAttempts = 6;
            this.intervalMs = 3000;
            // 使用默认值，确保提供有效的最小值
            this.minDelayMs = 40;
            this.maxDelayMs = 500;
            this.maxConcurrent = 2;
        }

        public RevenueConfigBuilder withMaxAttempts(int maxAttempts) {
            // Stored as given: zero or negative values are not clamped here, unlike the delay
            // setters.
            this.maxAttempts = maxAttempts;
            return this;
        }

        public RevenueConfigBuilder withIntervalMs(int intervalMs) {
            this.intervalMs = intervalMs;
            return this;
        }

        public RevenueConfigBuilder withMinDelayMs(long minDelayMs) {
            // Clamped to at least 1, so 0 or -5 become 1. Each delay is clamped separately from
            // the other.
            this.minDelayMs = Math.max(1, minDelayMs);
            return this;
        }

        public RevenueConfigBuilder withMaxDelayMs(long maxDelayMs) {
            this.maxDelayMs = Math.max(1, maxDelayMs);
            return this;
        }

        public RevenueConfigBuilder withMaxConcurrent(int maxConcurrent) {
            this.maxConcurrent = maxConcurrent;
            return this;
        }

        public RevenueConfigBuilder addPrefix(String prefix) {
            // Null or empty prefixes are ignored. A duplicate keeps its first insertion position.
            if (prefix != null && !prefix.isEmpty()) {
                this.prefixes.add(prefix);
            }
            return this;
        }

        public RevenueConfigBuilder addClassName(String className) {
            if (className != null && !className.isEmpty()) {
                this.classNames.add(className);
            }
            return this;
        }

        /**
         * 配置方法替换
         * @param originalMethodName 原始方法名
         * @param targetClassName 替换后的类名
         * @param targetMethodName 替换后的方法名
         */
        public RevenueConfigBuilder putReplacement(String originalMethodName, String targetClassName, String targetMethodName) {
            // If any argument is null, the whole entry is skipped. Repeating an original name
            // replaces its earlier target.
            if (originalMethodName != null && targetClassName != null && targetMethodName != null) {
                replacements.put(originalMethodName, new String[]{targetClassName, targetMethodName});
            }
            return this;
        }

        public RevenueConfig build() {
            // Can be called more than once; each call takes its own snapshot of the builder's
            // current state.
            return new RevenueConfig(this);
        }

        // Getter methods for building
        public static Set getPrefixes(RevenueConfigBuilder w) {
            return w.prefixes;
        }

        public static Set getClassNames(RevenueConfigBuilder w) {
            return w.classNames;
        }

        public static int getMaxAttempts(RevenueConfigBuilder w) {
            return w.maxAttempts;
        }

        public static int getIntervalMs(RevenueConfigBuilder w) {
            return w.intervalMs;
        }

        public static long getMinDelayMs(RevenueConfigBuilder w) {
            return w.minDelayMs;
        }

        public static long getMaxDelayMs(RevenueConfigBuilder w) {
            return w.maxDelayMs;
        }

        public static int getMaxConcurrent(RevenueConfigBuilder w) {
            return w.maxConcurrent;
        }

        public static Map getReplacements(RevenueConfigBuilder w) {
            return w.replacements;
        }
    }
}
