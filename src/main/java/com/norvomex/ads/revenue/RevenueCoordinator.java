package com.norvomex.ads.revenue;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class RevenueCoordinator {

    private static final String logTag = "AdRevenue";

    /**
     * A single daemon thread runs full scans one at a time, in submission order, and does not keep
     * the process alive.
     */
    private static final ExecutorService inspectExecutor =
            Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "ad-revenue-inspect");
                    t.setDaemon(true);
                    t.setPriority(Thread.NORM_PRIORITY - 1);
                    return t;
                }
            });

    /**
     * Weak keys let an outcome disappear once its root object is collected. Keys compare by the
     * root's equals/hashCode. The map is synchronized because the worker thread writes to it while
     * callers read it.
     */
    private final static Map<Object, RevenueResult> resultCache = Collections.synchronizedMap(new WeakHashMap<>());

    /** Maximum characters per log call. */
    private static final int LOG_CHUNK_SIZE = 3000;

    /**
     * Runs on the inspection thread during a scan. RevenuePathCache.put is synchronized, so this
     * needs no extra lock.
     */
    private final static RevenueInspector.PathLearner pathLearner = new RevenueInspector.PathLearner() {
        @Override
        public void onLearned(RevenuePath path) {
            RevenuePathCache.put(path);
            Log.i(logTag, "learned path: " + path);
        }
    };
    private static volatile Handler mainHandler;
    /**
     * This flag also decides whether a trace is collected, since isTraceEnabled() returns it.
     */
    private static volatile boolean loggingEnabled = true;

    /** Result callback: posted to the main thread when a main looper exists. */
    public interface RevenueCallback {
        /**
         * @param result Extraction result
         */
        void onResult(RevenueResult result);
    }

    private RevenueCoordinator() {
    }

    public static Map getResultCache() {
        return resultCache;
    }

    public static RevenueInspector.PathLearner getPathLearner() {
        return pathLearner;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void logTrace(Object[] roots,
                                int[] ranks,
                                RevenueResult r,
                                RevenueTrace trace,
                                long costMs) {

        writeTraceLog(roots, ranks, r, trace, costMs);
    }

    public static void deliverResult(RevenueResult result, RevenueCallback cb) {
        postResult(result, cb);
    }

    /** =================== Result cache (the outcome for an object is kept to avoid repeated scanning) =================== */

    /**
     * Clears all cached outcomes; objects are scanned again when they are used again.
     */
    public static void clearResultCache() {
        resultCache.clear();
    }

    /** =================== Route cache =================== */

    /**
     * Clears all learned and preset paths.
     */
    public static void clearPathCache() {
        RevenuePathCache.clear();
    }

    /**
     * Extract, first trying the cached paths of the root's class; if none of them works any more,
     * fall back to scanning the whole tree.  Without a root, only data is inspected.
     *
     * @param root root object
     * @param data optional second object to scan
     * @param cfg inspection rules
     * @param cb Callback method, posted to the main thread
     */
    public static void inspectWithCache(Object root, Object data, RevenueConfig cfg, RevenueCallback cb) {
        // Without a root, data becomes both the scanned root and the cache key, with rank 1. No
        // path is tried and the presets are not installed.
        if (root == null) {
            inspectRoot(data, cfg, cb);
            return;
        }
        if (cfg == null) {
            postResult(RevenueResult.error("no rules"), cb);
            return;
        }
        // 1) make sure the hand-written presets are in the cache
        RevenuePresets.install();

        // 2) Short-circuit: try the known paths of the root class first (full and simple class name keys)
        List<RevenuePath> paths = RevenuePathCache.lookup(root.getClass());
        // Paths are tried full-name key first, then simple-name key. The first non-null result
        // wins.
        for (int i = 0; i < paths.size(); i++) {
            RevenuePath path = paths.get(i);
            RevenueResult hit = path.tryRead(root, cfg);
            if (hit != null) { // hit
                // Moves the hit to the front under both keys, so the next object of this class
                // tries it first.
                RevenuePathCache.promote(root.getClass(), path);
                // Cached for runInspection's lookup. A later inspectWithCache call still retries
                // the paths before reaching that cache.
                resultCache.put(root, hit);
                if (loggingEnabled)
                    Log.i(logTag, "path hit: " + hit + " via " + path);
                postResult(hit, cb);
                return;
            }
        }

        // One miss drops every route under both keys, presets included. install() will not add the
        // presets again.
        if (!paths.isEmpty()) { // every known path is stale -> drop them and fall back to the full scan.
            RevenuePathCache.invalidate(root.getClass());
            Log.w(logTag, "all paths stale (" + paths.size() + "), fall back to full scan: " + paths.get(0));
        }

        // The root stays the cache key even when data is scanned too. Ranks are 0 and 1 with data,
        // and null without it.
        runInspection(root,
                data == null ? new Object[]{root} : new Object[]{root, data},
                data == null ? null : new int[]{0, 1},
                cfg,
                cb);
    }

    public static void inspectRoot(Object root, RevenueConfig cfg, RevenueCallback cb) {
        if (root == null) {
            postResult(RevenueResult.notFound(), cb);
            return;
        }
        runInspection(root, new Object[]{root}, new int[]{1}, cfg, cb);
    }

    public static RevenueResult inspectBlocking(Object[] roots, RevenueConfig cfg) {
        // The scan runs on the caller's thread and bypasses both caches. On the main thread this
        // method throws instead.
        if (isMainThread()) {
            throw new IllegalStateException("extractNow must not run on main thread");
        }
        return RevenueInspector.inspect(roots, cfg);
    }

    private static Handler getMainHandler() {
        Handler h = mainHandler;
        // Two threads may each create a Handler here. Both post to the same looper, so either one
        // is fine to keep.
        if (h == null) {
            Looper main = Looper.getMainLooper();
            if (main == null) {
                return null;
            }
            h = new Handler(main);
            mainHandler = h;
        }
        return h;
    }

    public static boolean isMainThread() {
        Looper main = Looper.getMainLooper();
        return main != null && Looper.myLooper() == main;
    }

    public static boolean isTraceEnabled() {
        return loggingEnabled;
    }

    private static void writeTraceLog(Object[] roots,
                                      int[] ranks,
                                      RevenueResult r,
                                      RevenueTrace trace,
                                      long costMs) {

        StringBuilder sb = new StringBuilder(4096);

        sb.append("=== trace status=")
                .append(r.getStatus())
                .append(" source=")
                .append(r.getSource())
                .append(" micros=").append(r.getValueMicros())
                .append(" cur=").append(r.getCurrencyCode())
                .append(" candidates=").append(r.getCandidateCount())
                .append(" cost=").append(costMs).append("ms ===\n");

        if (roots != null) {
            for (int i = 0; i < roots.length; i++) {
                sb.append("root[").append(i).append("] rank=")
                        .append(ranks != null && i < ranks.length ? ranks[i] : 0)
                        .append(": ").append(roots[i] == null ? "null" : roots[i].getClass().getName())
                        .append('\n');
            }
        }

        sb.append(trace.report());

        final int LIMIT = LOG_CHUNK_SIZE;
        String text = sb.toString();
        int len = text.length();
        int idx = 0;
        while (idx < len) {
            // 7000 chars are logged as 3000, 3000 and 1000, because a single log call truncates
            // long messages.
            int next = Math.min(len, idx + LIMIT);
            Log.i(logTag, text.substring(idx, next));
            idx = next;
        }
    }

    private static void postResult(RevenueResult result, RevenueCallback cb) {
        if (cb == null) return;
        Handler h = getMainHandler();
        // Without a main looper, the callback runs synchronously on the current thread, which may
        // be the inspection thread.
        if (h == null) {
            cb.onResult(result);
            return;
        }
        h.post(new Runnable() {
            @Override
            public void run() {
                cb.onResult(result);
            }
        });
    }

    /**
     * @param enabled true to enable logging
     */
    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    /**
     * Runs a full scan on the worker thread unless a result is cached for cacheKey.
     *
     * @param cacheKey Result cache key
     */
    private static void runInspection(final Object cacheKey,
                                      final Object[] roots,
                                      final int[] ranks,
                                      final RevenueConfig cfg,
                                      final RevenueCallback cb) {
        if (cfg == null) {
            postResult(RevenueResult.error("no rules"), cb);
            return;
        }

        // 0) Cached result hit: the same result (including not found, incomplete) is returned directly,
        // and scanning is not repeated.
        RevenueResult cached = resultCache.get(cacheKey);
        // Every status is cached, ERROR included, so a failed scan is not retried until
        // clearResultCache() or until the root is collected.
        if (cached != null) {
            postResult(cached, cb);
            return;
        }

        // The cache check and the submit are not atomic. Two calls for one key before the first
        // scan ends both scan, and the later write wins.
        inspectExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Whether a trace is collected is decided when the task runs, not when it is
                // submitted.
                RevenueTrace trace = isLoggingEnabled() ? new RevenueTrace() : null;
                long t0 = System.nanoTime();
                RevenueResult r;
                try {
                    // Catching Throwable keeps the single worker thread alive and makes sure the
                    // callback always receives a result.
                    r = RevenueInspector.inspect(roots, ranks, cfg, trace, getPathLearner());
                } catch (Throwable e) {
                    r = RevenueResult.error("inspect failed: " + e);
                }
                // For example, 2500000 ns gives 2 ms; the fraction is truncated.
                long costMs = (System.nanoTime() - t0) / 1000000L;
                // every outcome, including failures, is cached for the key
                resultCache.put(cacheKey, r);

                // Failures and metadata-only results are logged but still delivered. Callers
                // decide whether to use them through isTrusted().
                if (r.getStatus() != RevenueResult.Status.SUCCESS) {
                    Log.w(logTag, "load-time revenue unavailable: " + r);
                } else if (r.getSource() == RevenueResult.Source.STRUCTURE_METADATA) {
                    Log.w(logTag, "load-time revenue from metadata only (ignored): " + r);
                }
                if (trace != null) {
                    logTrace(roots, ranks, r, trace, costMs);
                }
                RevenueCoordinator.deliverResult(r, cb);
            }
        });
    }
}
