package com.norvomex.ads.revenue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Path cache: the recipes for finding the revenue value.  Key = the root object's full or simple class name,
 * example: {@code zzbtd} -> List[ route A, route B ].</p>
 *
 * <p>Capacity discipline:</p>
 * <ul>
 *   <li>At most {@value MAX_CLASSES} keys, each with at most {@value MAX_PATHS_PER_CLASS} paths.</li>
 *   <li>The most recently added or hit path of a key is at the front of its list.</li>
 *   <li>All keys are cleared when a new key would exceed the limit.</li>
 * </ul>
 *
 * <p>Thread safety: all methods are synchronized.</p>
 */
public final class RevenuePathCache {

    private RevenuePathCache() {}

    /** Maximum number of keys. */
    private static final int MAX_CLASSES = 8;
    /** Maximum number of paths per key. */
    private static final int MAX_PATHS_PER_CLASS = 4;

    /**
     * Keys are whatever RevenuePath.getRootClass() holds, full or simple. Each list is ordered
     * most recent first, holds at most MAX_PATHS_PER_CLASS entries, and no two of them are the
     * same route by isSameRoute.
     */
    private static final Map<String, List<RevenuePath>> RECIPES = new HashMap<>(4);

    /** <p>Clears all paths.</p> */
    public static synchronized void clear() {
        RECIPES.clear();
    }

    /** <p>The first path under the key.</p> */
    public static synchronized RevenuePath get(String rootClassName) {
        if (rootClassName == null) return null;
        List<RevenuePath> paths = RECIPES.get(rootClassName);
        return paths == null || paths.isEmpty() ? null : paths.get(0);
    }

    /** <p>Drops all paths stored under the class's full and simple name.</p> */
    public static synchronized void invalidate(Class<?> rootClass) {
        if (rootClass == null) return;
        String full = rootClass.getName();
        RECIPES.remove(full);
        String simple = RevenuePath.simpleName(full);
        if (simple != null && !simple.equals(full)) {
            RECIPES.remove(simple);
        }
    }

    /** <p>All the paths of this root class, under its full name first and then its simple name, used for try-read.</p> */
    public static synchronized List<RevenuePath> lookup(Class<?> rootClass) {
        if (rootClass == null) return Collections.emptyList();
        String full = rootClass.getName();
        String simple = RevenuePath.simpleName(full);
        List<RevenuePath> byFull = RECIPES.get(full);
        // A name with no package and no '$' has simple equal to full, so its key is read only once
        // and its paths are not listed twice.
        List<RevenuePath> bySimple = simple != null && !simple.equals(full) ? RECIPES.get(simple) : null;
        if (byFull == null && bySimple == null) return Collections.emptyList();
        // Full-name paths come before simple-name paths, so callers trying them in order prefer
        // the exact key. A route stored under both keys appears twice.
        List<RevenuePath> merged = new ArrayList<>((byFull == null ? 0 : byFull.size()) + (bySimple == null ? 0 : bySimple.size()));
        if (byFull != null) merged.addAll(byFull);
        if (bySimple != null) merged.addAll(bySimple);
        return merged;
    }

    /** Moves the path with the same route to the front of the key's list. */
    private static void moveToFront(String key, RevenuePath path) {
        List<RevenuePath> paths = RECIPES.get(key);
        if (paths == null) return;
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).isSameRoute(path)) {
                if (i > 0) {
                    // With [A, B, C] and a hit on C, the list becomes [C, A, B].
                    paths.add(0, paths.remove(i));
                }
                return;
            }
        }
    }

    /** <p>Total number of stored paths (diagnostics).</p> */
    public static synchronized int pathCount() {
        int n = 0;
        for (List<RevenuePath> paths : RECIPES.values()) {
            n += paths.size();
        }
        return n;
    }

    /** <p>A copy of the paths stored under exactly this key.</p> */
    public static synchronized List<RevenuePath> pathsFor(String rootClassName) {
        if (rootClassName == null) return Collections.emptyList();
        List<RevenuePath> paths = RECIPES.get(rootClassName);
        // Returns a copy, so the caller can iterate while put or promote reorders the stored list.
        return paths == null ? Collections.emptyList() : new ArrayList<>(paths); // snapshot
    }

    /** A route of this rootClass has just been hit: move it to the front (the simple name key is also updated). */
    public static synchronized void promote(Class<?> rootClass, RevenuePath hit) {
        if (rootClass == null || hit == null) return;
        moveToFront(rootClass.getName(), hit);
        String simple = RevenuePath.simpleName(rootClass.getName());
        if (simple != null && !simple.equals(rootClass.getName())) {
            moveToFront(simple, hit);
        }
    }

    /** <p>Write (or overwrite) a path at the front of its key, keeping at most {@value MAX_PATHS_PER_CLASS} per key.</p> */
    public static synchronized void put(RevenuePath path) {
        if (path == null || path.getRootClass() == null) return;
        Map<String, List<RevenuePath>> recipes = RECIPES;
        List<RevenuePath> paths = recipes.get(path.getRootClass());
        if (paths == null) {
            // The cache is cleared only when a new key is needed. With 8 keys, a 9th key leaves
            // the cache holding just that key, and the presets are dropped with the rest.
            if (recipes.size() >= MAX_CLASSES) {
                recipes.clear(); // key limit reached: start over
            }
            paths = new ArrayList<>(2);
            recipes.put(path.getRootClass(), paths);
        }
        // drop an older copy of the same route
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).isSameRoute(path)) {
                // isSameRoute ignores root and hop classes, so a route with different hop classes
                // replaces the older entry.
                paths.remove(i);
                break;
            }
        }
        paths.add(0, path);
        // Trimming from the tail drops the routes least recently added or hit.
        while (paths.size() > MAX_PATHS_PER_CLASS) {
            paths.remove(paths.size() - 1);
        }
    }

    /** Number of keys. */
    public static synchronized int size() {
        return RECIPES.size();
    }

    /** The first path under the object's full class name. */
    public static synchronized RevenuePath get(Object rootObject) {
        // Reads only the full-name key, unlike lookup, which also checks the simple name.
        return rootObject == null ? null : get(rootObject.getClass().getName());
    }

    /** Drops all paths stored under the key. */
    public static synchronized void invalidate(String rootClassName) {
        if (rootClassName != null) {
            RECIPES.remove(rootClassName);
        }
    }
}
