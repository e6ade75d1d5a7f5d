// Stand-in for Firebase Remote Config (not served): ConfigGetParameterHandler, renamed w8.f. Reads
// a key from the activated configs (c_3), else the defaults (d).
package w8;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.b;
import com.google.firebase.remoteconfig.m_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

public class f {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final c c_3;
    public final c d;

    public f(c activated, c defaults) {
        this.c_3 = activated;
        this.d = defaults;
    }

    /** The keys a cache holds. */
    public static Set<String> c(c cache) {
        Set<String> keys = new HashSet<>();
        b container = b(cache);
        if (container != null) {
            Iterator<String> it = container.b.keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }

    /** The string value of a key in a cache, or null. */
    public static String d(c cache, String key) {
        b container = b(cache);
        if (container == null || !container.b.has(key)) {
            return null;
        }
        return container.b.optString(key, null);
    }

    public static b b(c cache) {
        return cache.a();
    }

    public static void f(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    /** Tells the personalization listeners that an activated value was read; there are none. */
    public void a(String key, b container) {
    }

    /** getValue */
    public m_2 e(String key) {
        String value = d(c_3, key);
        if (value != null) {
            a(key, b(c_3));
            return new m_2(value, 2);
        }
        value = d(d, key);
        if (value != null) {
            return new m_2(value, 1);
        }
        f(key, "FirebaseRemoteConfigValue");
        return new m_2("", 0);
    }
}
