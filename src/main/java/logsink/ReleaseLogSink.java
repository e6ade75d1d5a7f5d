/*
 * Release sink: the six debug-level methods do nothing and never call get() on lazy messages.
 * Info, exception and error calls still go to the Android log.
 */
package logsink;

import android.util.Log;

import lazy.LazyValue;

/** Release builds: debug messages are dropped without being built; info and errors still go out. */
public class ReleaseLogSink implements LogSink {

    /**
     * An empty body, so the message is discarded.
     */
    @Override
    public void log(Object tag, String message) {
    }

    @Override
    public void log(Object tag, LazyValue<String> message) {
    }

    @Override
    public void log(String message) {
    }

    @Override
    public void logLazy(LazyValue<String> message) {
    }

    @Override
    public void logLazyKeyed(Object key, LazyValue<String> message) {
    }

    @Override
    public void logLazyFormatted(LazyValue<String> message) {
    }

    @Override
    public void logInfo(String message) {
        // Uses DebugLogSink's tag, so the output of both sinks can be filtered together.
        Log.i(DebugLogSink.TAG, message);
    }

    @Override
    public void logException(Throwable th) {
        Log.w(DebugLogSink.TAG, th);
    }

    @Override
    public void e(String message) {
        Log.e(DebugLogSink.TAG, message);
    }
}
