/*
 * Debug sink that builds each lazy message at once and writes every message to the Android log
 * under one tag. It logs at debug level, except info, exception and error calls.
 */
package logsink;

import android.util.Log;

import lazy.LazyValue;

/** Writes every message to the Android log (debug builds of the SDK). */
public class DebugLogSink implements LogSink {
    /**
     * Package-visible so that ReleaseLogSink writes under the same tag.
     */
    static final String TAG = "BidMachineLog";

    /**
     * A null tag leaves the message bare; tag "Ad" with "loaded" gives "[Ad] loaded".
     */
    private static String tagged(Object tag, String message) {
        return tag == null ? message : "[" + tag + "] " + message;
    }

    @Override
    public void log(Object tag, String message) {
        Log.d(TAG, tagged(tag, message));
    }

    @Override
    public void log(Object tag, LazyValue<String> message) {
        Log.d(TAG, tagged(tag, message.get()));
    }

    @Override
    public void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void logLazy(LazyValue<String> message) {
        Log.d(TAG, message.get());
    }

    @Override
    public void logLazyKeyed(Object key, LazyValue<String> message) {
        Log.d(TAG, tagged(key, message.get()));
    }

    @Override
    public void logLazyFormatted(LazyValue<String> message) {
        Log.d(TAG, message.get());
    }

    @Override
    public void logInfo(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void logException(Throwable th) {
        // Logs the throwable's stack trace at warning level, with no message text.
        Log.w(TAG, th);
    }

    @Override
    public void e(String message) {
        Log.e(TAG, message);
    }
}
