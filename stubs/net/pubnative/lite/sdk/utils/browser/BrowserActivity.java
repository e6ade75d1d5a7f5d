// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): BrowserActivity, the in-app
// browser: the close listener type glue implements and the helper glue calls.
package net.pubnative.lite.sdk.utils.browser;

public class BrowserActivity {
    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }

    public static void b(BrowserActivity target) {
    }
}
