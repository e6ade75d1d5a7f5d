// Stand-in for the BidMachine SDK (ad network, not rebuilt): a loaded ad with its listener.
package io.bidmachine;

import android.util.Log;

public class BidMachineAd {

    public volatile Listener listener;

    public void log(String message) {
        Log.d("BidMachineAd", message);
    }

    public static String a(BidMachineAd ad, String message) {
        return "(" + ad + ") " + message;
    }

    public interface Listener {

        void onAdLoadFailed(BidMachineAd ad, Object error);

        void onAdShowFailed(BidMachineAd ad, Object error);
    }

    /** A callback of the ad, with the ad as its outer instance. */
    public static final class c {

        public final BidMachineAd this$0;

        public c(BidMachineAd outer) {
            this.this$0 = outer;
        }
    }
}
