// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): AdRequestFactory, the callback
// type glue implements.
package net.pubnative.lite.sdk.models;

public class AdRequestFactory {
    public interface Callback {
        void onRequestCreated(AdRequest adRequest);
    }
}
