// Stand-in for BidMachine's logger (ad network internals, not rebuilt): writes to the Android log.
package hd;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(Throwable error) {
        Log.e("BidMachine", String.valueOf(error), error);
    }
}
