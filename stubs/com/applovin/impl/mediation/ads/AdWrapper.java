// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.mediation.ads;

public class AdWrapper {
    public interface Listener {
    }
}
