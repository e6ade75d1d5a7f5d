// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): MRAIDView, the MRAID ad view:
// the listener type glue implements, and the state-change, close and obfuscated calls glue makes,
// which do nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }

    public void fireStateChangeEvent() {
    }

    public void close() {
    }

    public static void a(MRAIDView target, String text) {
    }

    public static void b(MRAIDView target) {
    }

    public static void c(MRAIDView target) {
    }

    public static void d(MRAIDView target) {
    }

    public static void e(MRAIDView target) {
    }

    public static void f(MRAIDView target) {
    }

    public static void g(MRAIDView target, String text) {
    }

    public static void h(MRAIDView target) {
    }

    public static void i(MRAIDView target, int value) {
    }

    public static void j(MRAIDView target) {
    }

    public static void k(MRAIDView target) {
    }

    public static void o(MRAIDView target) {
    }
}
