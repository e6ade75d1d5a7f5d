/*
 * Reads CPU facts from Android Build constants and Linux sysfs files: the ABI, the core count, the
 * frequency range and a temperature, plus the PowerManager thermal status on API 29+. getCoreCount
 * feeds both frequency scans, which read one file per core index starting at cpu0. Sysfs reads go
 * through readFirstLine or readIntFromFile, which return null or -1 instead of throwing. The core
 * count and the frequencies are cached in volatile static fields, and only positive cached values
 * count as known.
 */
package com.norvomex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CPU details and lightweight thermal probe.
 * All methods are safe, never throw, and cache results where beneficial.
 */
public class CpuInfo {

    /**
     * Zero means not yet probed; getCoreCount never stores zero, because its last fallback is at
     * least 1.
     */
    private static volatile int cachedCoreCount = 0;
    private static volatile int cachedMaxFreqKhz = 0;
    /**
     * MAX_VALUE means not yet probed; a stored -1 fails the positive check, so an unknown minimum
     * is probed again on every call.
     */
    private static volatile int cachedMinFreqKhz = Integer.MAX_VALUE;

    // ---------------- Basic ABI and Core counts ----------------

    public static String getPrimaryAbi() {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the primary ABI.
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null && abis.length > 0) return abis[0];
        return Build.CPU_ABI != null ? Build.CPU_ABI : "unknown";
    }

    /**
     * Returns number of possible/physical cores. Caches the first positive result.
     * Tries /sys/devices/system/cpu/possible, then /present, then counts cpu* dirs.
     */
    public static int getCoreCount() {
        if (cachedCoreCount > 0) return cachedCoreCount;

        // The possible list covers every CPU the kernel could bring online, including offline
        // ones, so it is tried before present.
        int cores = parseCpuRangeCount("/sys/devices/system/cpu/possible");
        if (cores > 0) return cachedCoreCount = cores;

        cores = parseCpuRangeCount("/sys/devices/system/cpu/present");
        if (cores > 0) return cachedCoreCount = cores;

        try {
            File dir = new File("/sys/devices/system/cpu/");
            // The filter keeps only names like cpu0 or cpu7, so sibling entries such as cpufreq
            // and cpuidle are not counted.
            File[] files = dir.listFiles(cpuDirFilter);
            if (files != null && files.length > 0) return cachedCoreCount = files.length;
        } catch (Throwable ignored) {}

        // Fallback to availableProcessors if sysfs data is blocked
        int fallback = Math.max(Runtime.getRuntime().availableProcessors(), 1);
        return cachedCoreCount = fallback;
    }

    /**
     * Max CPU frequency across cores in kHz. -1 if unknown.
     */
    public static int getMaxFreqKhz() {
        // A -1 result is stored but fails this check, so devices without cpufreq files rescan all
        // cores on every call.
        if (cachedMaxFreqKhz > 0) return cachedMaxFreqKhz;
        int cores = getCoreCount();
        int max = -1;
        for (int i = 0; i < cores; i++) {
            int v = readIntFromFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            // Falls back to the scaling limit when the hardware limit file is missing or
            // unreadable, which readIntFromFile reports as -1.
            if (v <= 0) {
                v = readIntFromFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_max_freq");
            }
            // Example: cores reading 1804800, 2419200 and -1 give 2419200; if every core reads -1,
            // the result stays -1.
            if (v > max) max = v;
        }
        return cachedMaxFreqKhz = max;
    }

    /**
     * Min CPU frequency across cores in kHz. -1 if unknown.
     */
    public static int getMinFreqKhz() {
        if (cachedMinFreqKhz != Integer.MAX_VALUE && cachedMinFreqKhz > 0) return cachedMinFreqKhz;
        int cores = getCoreCount();
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < cores; i++) {
            int v = readIntFromFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_min_freq");
            if (v <= 0) {
                v = readIntFromFile("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_min_freq");
            }
            // Non-positive readings are skipped so that a missing core file cannot pull the
            // minimum down to -1.
            if (v > 0 && v < min) min = v;
        }
        return cachedMinFreqKhz = (min == Integer.MAX_VALUE) ? -1 : min;
    }

    // ---------------- Thermal probing ----------------

    /**
     * Best-effort CPU temperature in Celsius.
     * Reads /sys/class/thermal thermal zones and returns the first zone that looks CPU-related.
     * Returns -999 if unknown.
     */
    public static float getCpuTemperature() {
        File base = new File("/sys/class/thermal/");
        // An unreadable thermal directory returns the -999 sentinel at once, without scanning
        // zones.
        if (!base.exists() || !base.canRead()) return -999f;

        File[] zones = base.listFiles(new FileFilter() {
            @Override public boolean accept(File pathname) {
                String n = pathname.getName();
                return n.startsWith("thermal_zone");
            }
        });

        if (zones == null || zones.length == 0) return -999f;

        for (File zone : zones) {
            try {
                File typeFile = new File(zone, "type");
                String type = readFirstLine(typeFile);
                if (type == null) continue;
                // Lowercasing lets isCpuThermalZone match type names in any case.
                type = type.toLowerCase();
                if (!isCpuThermalZone(type)) continue;

                File tempFile = new File(zone, "temp");
                String raw = readFirstLine(tempFile);
                if (raw == null || raw.isEmpty()) continue;

                // A non-numeric reading throws here and is caught below, so the loop moves on to
                // the next zone.
                float t = Float.parseFloat(raw.trim());
                // Many devices use millideg (eg. 42000). Normalize to Celsius.
                if (t > 1000f) t = t / 1000f;
                // Values outside 0 to 150 after scaling are rejected and the scan continues; zones
                // are visited in listFiles order, which is unspecified.
                if (t >= 0f && t <= 150f) return t;
            } catch (Throwable ignored) {
                // try next zone
            }
        }
        return -999f;
    }

    /**
     * Optional: Android 10+ thermal status snapshot, when available.
     * Returns whatever PowerManager reports. On older devices, returns -1.
     */
    public static int getThermalStatus(Context ctx) {
        // getCurrentThermalStatus exists only from API 29, and a null context also yields -1.
        if (Build.VERSION.SDK_INT >= 29 && ctx != null) {
            try {
                PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
                if (pm != null) return pm.getCurrentThermalStatus();
            } catch (Throwable ignored) {}
        }
        return -1; // unknown
    }

    // ---------------- Internals ----------------

    private static boolean isCpuThermalZone(String type) {
        // Substring matching means a type such as cpu-1-0 or soc_thermal qualifies, as does any
        // other name containing one of these four tokens.
        return type.contains("cpu") || type.contains("soc") || type.contains("tsens") || type.contains("cluster");
    }

    private static String readFirstLine(File f) {
        // Returns null without opening the file when it is absent or unreadable.
        if (!f.exists() || !f.canRead()) return null;
        try (BufferedReader br = new BufferedReader(new FileReader(f))) {
            return br.readLine();
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static int readIntFromFile(String path) {
        File f = new File(path);
        if (!f.exists() || !f.canRead()) return -1;
        try (BufferedReader br = new BufferedReader(new FileReader(f))) {
            String line = br.readLine();
            if (line == null) return -1;
            // Surrounding whitespace is trimmed; any other non-numeric content becomes -1 through
            // the catch.
            return Integer.parseInt(line.trim());
        } catch (Throwable ignored) {
            return -1;
        }
    }

    private static final FileFilter cpuDirFilter = new FileFilter() {
        @Override public boolean accept(File pathname) {
            return Pattern.matches("^cpu[0-9]+$", pathname.getName());
        }
    };

    /** Parses files like "0-7" or "0,2,4-6" to a count. Returns -1 if unreadable. */
    private static int parseCpuRangeCount(String path) {
        String s = readFirstLine(new File(path));
        if (s == null || s.trim().isEmpty()) return -1;
        try {
            s = s.trim();
            int count = 0;
            String[] parts = s.split(",");
            // Example: "0,2,4-6" splits into 0, 2 and 4-6, giving 1 + 1 + 3 = 5 cores.
            Pattern pat = Pattern.compile("(\\d+)(?:-(\\d+))?");
            for (String p : parts) {
                Matcher m = pat.matcher(p.trim());
                // Parts that do not match the pattern are skipped silently rather than failing the
                // whole parse.
                if (m.matches()) {
                    int a = Integer.parseInt(m.group(1));
                    String b = m.group(2);
                    if (b != null) {
                        int c = Integer.parseInt(b);
                        count += (c - a + 1);
                    } else {
                        count += 1;
                    }
                }
            }
            // An input in which no part matched gives -1, so the caller moves on to its next
            // source.
            return count > 0 ? count : -1;
        } catch (Throwable ignored) {
            return -1;
        }
    }
}
