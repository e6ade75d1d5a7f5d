// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class PostbackService {
    public static void notifyResult(com.applovin.impl.PostbackService a0, com.applovin.sdk.AppLovinPostbackListener a1, String a2, boolean a3, String a4, String a5) {}
}
