/*
 * Turns the running SDK level into Android version labels for reporting.
 */
package com.norvomex.track.property;

import android.os.Build;

public final class OsVersions {
    private OsVersions() {
    }

    public static String getAndroidMajorVersion() {
        int sdk = Build.VERSION.SDK_INT;
        // Checks run from the highest level down and the first match wins. Level 32 gives "12", 36
        // and above give "15+", and every level below O gives "7".
        if (sdk >= 36) return "15+";
        else if (sdk >= 35) return "15";
        else if (sdk >= 34) return "14";
        else if (sdk >= 33) return "13";
        else if (sdk >= Build.VERSION_CODES.S) return "12";
        else if (sdk >= Build.VERSION_CODES.R) return "11";
        else if (sdk >= Build.VERSION_CODES.Q) return "10";
        else if (sdk >= Build.VERSION_CODES.P) return "9";
        else if (sdk >= Build.VERSION_CODES.O) return "8";
        else {
            return "7";
        }
    }

    public static String getAndroidVersionName() {
        // Only exact matches count, so S_V2 gets its own "Android 12L" label. Levels above 35
        // become "Android <level> (Future)", for example "Android 36 (Future)", and any other
        // unmatched level gives "Android <5".
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.Q:
                return "Android 10";
            case Build.VERSION_CODES.R:
                return "Android 11";
            case Build.VERSION_CODES.S:
                return "Android 12";
            case Build.VERSION_CODES.S_V2:
                return "Android 12L";
            case Build.VERSION_CODES.TIRAMISU:
                return "Android 13";
            case 34:
                return "Android 14";
            case 35:
                return "Android 15";
            case Build.VERSION_CODES.P:
                return "Android 9";
            case Build.VERSION_CODES.O_MR1:
                return "Android 8.1";
            case Build.VERSION_CODES.O:
                return "Android 8.0";
            case Build.VERSION_CODES.N_MR1:
                return "Android 7.1";
            case Build.VERSION_CODES.N:
                return "Android 7.0";
        }
        if (Build.VERSION.SDK_INT > 35)
            return "Android " + Build.VERSION.SDK_INT + " (Future)";
        return "Android <5";
    }
}
