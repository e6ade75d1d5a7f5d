// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.shadow.okhttp3;

public interface EventListener {
    public interface Factory {
        com.applovin.shadow.okhttp3.EventListener create(com.applovin.shadow.okhttp3.Call a0);
    }
}
