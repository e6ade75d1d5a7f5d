// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): ViewControllerVast, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.vpaid.vast;

import android.view.View;
import net.pubnative.lite.sdk.InterstitialActionBehaviour;

public class ViewControllerVast {
    public static void c(ViewControllerVast target, View view) {
    }

    public static void d(ViewControllerVast target) {
    }

    public static void f(ViewControllerVast target, InterstitialActionBehaviour interstitialActionBehaviour) {
    }
}
