/*
 * Computes the whole days and whole hours elapsed since a first-open time that is stored once in
 * AppPreferences. Each getter caches its index and recomputes it only when the current time
 * reaches the next boundary.
 */
package com.norvomex.ads;

import prefs.AppPreferences;

/**
 * 首次打开时间工具。
 *
 * <p>按首次打开时间计算当前所处的天序号与小时序号。</p>
 */
public class FirstOpenClock {

    /**
     * -1 means the first-open time has not been loaded yet.
     */
    private static volatile long firstOpenTime = -1;
    private static volatile long nextDayBoundary = -1;
    private static volatile long nextHourBoundary = -1;

    private static volatile int cachedDay;
    private static volatile int cachedHour;

    private static final long DAY_MS = 24 * 3600 * 1000L;
    private static final long HOUR_MS = 3600 * 1000L;

    private static int dayIndex(long time) {
        // Example: 50 hours after first open, dayIndex is 2 and hourIndex is 50.
        return (int) ((time - firstOpenTime) / DAY_MS);
    }

    private static int hourIndex(long time) {
        return (int) ((time - firstOpenTime) / HOUR_MS);
    }

    public static int getDayIndex() {
        long t = System.currentTimeMillis();
        if (firstOpenTime == -1) {
            // Whichever getter loads first leaves the other getter's boundary at -1, so that
            // getter computes its value on its first call.
            firstOpenTime = loadFirstOpenTime();
            nextDayBoundary = firstOpenTime + DAY_MS;
        }
        // Before the first day has passed, cachedDay stays at its default of 0.
        if (t >= nextDayBoundary) {
            cachedDay = dayIndex(t);
            nextDayBoundary = firstOpenTime + (cachedDay + 1L) * DAY_MS;
        }
        return cachedDay;
    }

    public static int getHourIndex() {
        long t = System.currentTimeMillis();
        if (firstOpenTime == -1) {
            firstOpenTime = loadFirstOpenTime();
            nextHourBoundary = firstOpenTime + HOUR_MS;
        }
        if (t >= nextHourBoundary) {
            cachedHour = hourIndex(t);
            nextHourBoundary = firstOpenTime + (cachedHour + 1L) * HOUR_MS;
        }

        return cachedHour;
    }

    private static long loadFirstOpenTime() {
        if (firstOpenTime == -1 || firstOpenTime == 1) {
            // The current time is written only when the key is absent, so the first-open time
            // stays fixed across launches.
            if (!AppPreferences.Store.contains("s_is_first_open_time")) {
                AppPreferences.Store.putLong("s_is_first_open_time", System.currentTimeMillis());
            }
            firstOpenTime = AppPreferences.Store.getLong("s_is_first_open_time", 0L);
        }
        return firstOpenTime;
    }
}
