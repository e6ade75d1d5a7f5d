/*
 * isEmulator returns true as soon as either check fires. The Build test runs first, then the scan
 * of a fixed path list, which stops at the first path that exists. Every Build field passes
 * through lower, so each string test ignores case, and a null field becomes "" instead of
 * throwing.
 */
package com.norvomex.track.property;

import android.os.Build;

import java.io.File;
import java.util.Locale;

/**
 * Tells an emulator from a device by the build's names and the emulator's device files.
 */
public class EmulatorDetector {
    /**
     * The presence of any one of these paths is enough to report an emulator, so adding a path
     * widens the file check without other changes.
     */
    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"
    };

    public boolean isEmulator() {
        return hasEmulatorBuild() || hasEmulatorFiles();
    }

    private boolean hasEmulatorBuild() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        // Each test is a plain prefix, substring or equality check on one field; brand and device
        // must both start with "generic" for that pair to count.
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")
                || model.contains("google_sdk") || model.contains("emulator")
                || model.contains("android sdk built for")
                || lower(Build.MANUFACTURER).contains("genymotion")
                || (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic"))
                || product.equals("sdk") || product.contains("sdk_") || product.contains("vbox86p")
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox86");
    }

    private boolean hasEmulatorFiles() {
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Locale.ROOT keeps the lower-casing the same whatever the device language is, so "GENERIC"
     * becomes "generic" in a Turkish locale too.
     */
    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
