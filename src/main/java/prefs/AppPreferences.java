package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;

/**
 * The SDK's key-value store, kept in the app's SharedPreferences. One instance, reached through
 * any of the handles the SDK's files use. It opens on first use (or load()) from AppContext.
 */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();
    public static final AppPreferences instance = INSTANCE, prefs = INSTANCE, store = INSTANCE, Store = INSTANCE;

    private static final String FILE_NAME = "sdk_prefs";
    private SharedPreferences sp;
    private Context openedWith;

    private AppPreferences() {}

    /** Opens the store of the application AppContext holds; later calls keep it while that stays. */
    public synchronized void load() {
        Context context = AppContext.get();
        if (context == null) {
            throw new IllegalStateException("AppContext not set");
        }
        if (sp == null || openedWith != context) {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            openedWith = context;
        }
    }

    private SharedPreferences sp() {
        if (sp == null || openedWith != AppContext.get()) {
            load();
        }
        return sp;
    }

    /** Writes pending changes to disk before returning. */
    public void flush() {
        sp().edit().commit();
    }

    public boolean contains(String key) { return sp().contains(key); }
    public void remove(String key) { sp().edit().remove(key).apply(); }

    public String getString(String key, String def) { return sp().getString(key, def); }
    public void putString(String key, String value) { sp().edit().putString(key, value).apply(); }

    public boolean getBoolean(String key, boolean def) { return sp().getBoolean(key, def); }
    public void putBoolean(String key, boolean value) { sp().edit().putBoolean(key, value).apply(); }

    public int getInt(String key, int def) { return sp().getInt(key, def); }
    public void putInt(String key, int value) { sp().edit().putInt(key, value).apply(); }

    public long getLong(String key, long def) { return sp().getLong(key, def); }
    public void putLong(String key, long value) { sp().edit().putLong(key, value).apply(); }

    public float getFloat(String key, float def) { return sp().getFloat(key, def); }
    public void putFloat(String key, float value) { sp().edit().putFloat(key, value).apply(); }

    public double getDouble(String key, double def) {
        return sp().contains(key) ? Double.longBitsToDouble(sp().getLong(key, 0L)) : def;
    }

    public void putDouble(String key, double value) {
        sp().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }
}
