// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.adview;

public class AppLovinFullscreenActivity extends android.app.Activity {
    public static void e(com.applovin.adview.AppLovinFullscreenActivity a0, Long a1) {}
    public static void f(com.applovin.adview.AppLovinFullscreenActivity a0, com.applovin.impl.p2_2 a1) {}
}
