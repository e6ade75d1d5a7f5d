package debug;

import android.util.Log;

/** Formatted debug messages, written only while debug logging is on. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String format, Object... args) {
        if (!DebugState.instance.enabled) {
            return;
        }
        String message;
        try {
            message = String.format(format, args);
        } catch (RuntimeException e) {
            message = format;
        }
        Log.d("BidMachineLog", message);
    }
}
