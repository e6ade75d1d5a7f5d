/*
 * Returns a trimmed SoC model name, using Build.SOC_MODEL on Android 12 and later, then
 * Build.HARDWARE, and "unknown" when both are blank.
 */
package com.norvomex.ads;

import android.os.Build;

public final class DeviceInfo {
    private static final String UNKNOWN = "unknown";

    private DeviceInfo() {
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static String getSocModel() {
        String value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Build.SOC_MODEL : null;
        if (isBlank(value)) {
            value = Build.HARDWARE;
        }
        return isBlank(value) ? UNKNOWN : value.trim();
    }
}
