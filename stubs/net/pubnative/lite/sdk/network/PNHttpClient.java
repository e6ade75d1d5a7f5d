// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): PNHttpClient, the HTTP client:
// its listener type and the helpers glue calls, which send nothing.
package net.pubnative.lite.sdk.network;

import android.content.Context;

public class PNHttpClient {
    public interface Listener {
    }

    public static void d(Context context, PendingRequest pendingRequest) {
    }

    public static void f(PNHttpClient.Listener listener, Exception exception) {
    }
}
