// Stand-in for the Moloco SDK (ad network, not rebuilt): the sample app's helpers, here its bid-token log line.
package com.moloco.sdk.publisher;

import android.util.Log;

public final class MolocoSamplesKt {

    private MolocoSamplesKt() {
    }

    public static void f(String bidToken, MolocoAdError.ErrorType errorType) {
        Log.d("Moloco", "Bid token: " + bidToken + ", error: " + errorType);
    }
}
