// Stand-in for Firebase (not served): FirebaseApp, renamed w6.g. One default app a process; its
// components are made on first use, each from a constructor taking the app.
package w6;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g {
    private static final List<g> APPS = new ArrayList<>();

    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private g(Context context) {
        this.a = context;
    }

    /** initializeApp: the default app, made once. */
    public static g j(Context context) {
        synchronized (APPS) {
            if (APPS.isEmpty()) {
                Context app = context.getApplicationContext();
                APPS.add(new g(app != null ? app : context));
            }
            return APPS.get(0);
        }
    }

    /** getApps */
    public static List<g> d() {
        synchronized (APPS) {
            return new ArrayList<>(APPS);
        }
    }

    /** getInstance */
    public static g e() {
        synchronized (APPS) {
            if (APPS.isEmpty()) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return APPS.get(0);
        }
    }

    /** get(component) */
    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor(g.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
