// Stand-in for the BidMachine SDK (ad network, not rebuilt): obfuscated MRAID logger.
package io.bidmachine.iab.mraid;

import android.util.Log;

public final class a0_2 {

    private a0_2() {
    }

    public static void d(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
