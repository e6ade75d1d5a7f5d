// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): HyBidEndCardView, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.views.endcard;

import android.view.View;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public class HyBidEndCardView {
    public static void a(HyBidEndCardView target, View view) {
    }

    public static void b(HyBidEndCardView target, CloseButtonListener closeButtonListener) {
    }

    public static void c(HyBidEndCardView target, View view) {
    }

    public static void d(HyBidEndCardView target, View view) {
    }

    public static void e(HyBidEndCardView target) {
    }
}
