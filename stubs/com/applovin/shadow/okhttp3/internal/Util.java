// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.shadow.okhttp3.internal;

public class Util {
    public static com.applovin.shadow.okhttp3.EventListener a(com.applovin.shadow.okhttp3.EventListener a0, com.applovin.shadow.okhttp3.Call a1) { return null; }
}
