// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.adplayer;

import com.unity3d.services.ads.offerwall.OfferwallEvent;
import com.unity3d.services.core.device.StorageEventInfo;

public class WebViewAdPlayer {
    public static void f(OfferwallEvent event) {
    }

    public static void h(WebViewAdPlayer player, StorageEventInfo info) {
    }

    public static Object i(String text) {
        return null;
    }

    public static Object j(byte[] bytes) {
        return null;
    }

    public static Object fromBytes(byte[] bytes) {
        return null;
    }
}
