// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.ads.listeners;

public interface ApsInitializationListener {
    void onInitializationCompleted(com.amazon.aps.ads.model.ApsInitializationStatus a0);
}
