// Stand-in for Facebook SDK internals (not rebuilt): CrashShieldHandler, renamed p2.a_2. A class
// (or object) that threw is switched off for the rest of the process.
package p2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /** the crash reports were sent */
    public static boolean b_4;

    private a_2() {
    }

    /** handleThrowable */
    public static void a(Object owner, Throwable error) {
        if (owner != null) {
            crashing.add(owner);
        }
    }

    /** isObjectCrashing */
    public static boolean b(Object owner) {
        return owner != null && crashing.contains(owner);
    }
}
