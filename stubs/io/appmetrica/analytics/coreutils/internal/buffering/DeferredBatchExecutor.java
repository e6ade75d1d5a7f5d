// Stand-in for the AppMetrica SDK (analytics, not rebuilt): obfuscated statics the glue calls.
package io.appmetrica.analytics.coreutils.internal.buffering;

public class DeferredBatchExecutor {
    public static void c(DeferredBatchExecutor executor) {
    }

    public static void d(DeferredBatchExecutor executor) {
    }
}
