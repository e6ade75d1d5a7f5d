// Stand-in for the Facebook SDK crash shield (renamed, not rebuilt): a class that threw is blocked afterwards.
package crashshield;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Once handle, handleThrowable or report records an owner, isBlocked, isCrashing and isDisabled
 * all return true for it, since nothing removes it.
 */
public final class CrashGuard {
    private static final Set<Object> blocked = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static boolean isBlocked(Object owner) {
        return blocked.contains(owner);
    }

    public static boolean isCrashing(Object owner) {
        return isBlocked(owner);
    }

    public static void handle(Object owner, Throwable error) {
        blocked.add(owner);
    }

    public static boolean isDisabled(Object owner) {
        return isBlocked(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        handle(owner, error);
    }

    public static void report(Object owner, Throwable error) {
        handle(owner, error);
    }
}
