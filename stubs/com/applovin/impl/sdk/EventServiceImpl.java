// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static Object b(com.applovin.impl.sdk.EventServiceImpl a0, String a1, java.util.Map a2, java.util.Map a3) { return null; }
}
