package app.media;

import android.content.SharedPreferences;

/** Reads and writes single string preferences. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /** The stored string, or null when the key is missing. */
    public static String getString(SharedPreferences prefs, String key) {
        return prefs.getString(key, null);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void remove(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }
}
