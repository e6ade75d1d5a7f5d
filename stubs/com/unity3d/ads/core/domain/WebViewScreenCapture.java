// Stand-in for the Unity Ads SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ads.core.domain;

public class WebViewScreenCapture {
    public static Object a() {
        return null;
    }
}
