// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): CloseableContainer, the
// listener types glue implements.
package net.pubnative.lite.sdk.views;

public class CloseableContainer {
    public interface OnCloseListener {
        void onClose();
    }

    public interface OnSkipListener {
        void onSkip();
    }
}
