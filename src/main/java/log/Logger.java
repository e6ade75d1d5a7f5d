/*
 * Static logging facade that forwards every call to activeDelegate, which starts as the release
 * sink. setDebugEnabled switches it between the two sinks built here. Lazy messages pass through
 * unbuilt, so the chosen sink decides whether they are ever built.
 */
package log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import debug.DebugState;
import lazy.LazyValue;
import logsink.DebugLogSink;
import logsink.LogSink;
import logsink.ReleaseLogSink;

public final class Logger {


    @NonNull
    public static volatile DebugLogSink primaryDelegate = new DebugLogSink();
    @NonNull
    public static volatile ReleaseLogSink secondaryDelegate = new ReleaseLogSink();
    @NonNull
    @VisibleForTesting
    public static volatile LogSink activeDelegate = Logger.secondaryDelegate;

    public Logger () {
    }

    public static void logTagged(@NonNull Object obj, @NonNull String s) {
        activeDelegate.log(obj, s);
    }

    public static void logLazyTagged(@NonNull Object obj, @NonNull LazyValue<String> message) {
        // The LazyValue overload is chosen here, so the message stays unbuilt at this point.
        activeDelegate.log(obj, message);
    }

    public static void logMessage(@NonNull String s) {
        activeDelegate.log(s);
    }

    public static void logLazy(@NonNull LazyValue<String> message) {
        activeDelegate.logLazy(message);
    }

    public static void logLazyKeyed(@NonNull Object obj, @NonNull LazyValue<String> message) {
        activeDelegate.logLazyKeyed(obj, message);
    }

    public static void logLazyFormatted(@NonNull LazyValue<String> message){
        activeDelegate.logLazyFormatted(message);
    }

    /**
     * Not volatile, unlike the delegate fields.
     */
    public static boolean debugEnabled = false;
    /**
     * true selects primaryDelegate and false selects secondaryDelegate; calling it again with the
     * same value changes nothing.
     */
    public static void setDebugEnabled(boolean enabled){
        debugEnabled=enabled;
        // The field is volatile, so other threads see the swap on their next log call.
        activeDelegate= (debugEnabled ? primaryDelegate :secondaryDelegate);
        // Keeps the global debug state in step with the selected sink.
        DebugState.instance.enabled = enabled;
    }
    public static void logInfo(@NonNull String s) {
        activeDelegate.logInfo(s);
    }
    /**
     * Forwards the throwable itself, and both shown sinks write it at warning level.
     */
    public static void logException(@NonNull Throwable th) {
        activeDelegate.logException(th);
    }
}
