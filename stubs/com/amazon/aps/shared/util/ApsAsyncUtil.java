// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {
    public static void b(com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable a0, com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener a1) {}
    public static void c(com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable a0, com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener a1) {}
    public static void d(com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable a0, com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener a1) {}
    public interface ApsExecutionListener<T> {
        void onExecutionCompleted(com.amazon.aps.shared.util.ApsResult a0, Object a1);
    }
    public interface ApsReturnRunnable<T> {
        Object run();
    }
}
