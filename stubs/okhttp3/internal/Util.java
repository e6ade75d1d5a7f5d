// Stand-in for an obfuscated okhttp internal (okhttp 4's Util helper, not in okhttp 5): the
// EventListener -> EventListener.Factory adapter that glue calls by its letter name.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public final class Util {
    private Util() {
    }

    /** The factory made from one listener hands the same listener to every call. */
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
