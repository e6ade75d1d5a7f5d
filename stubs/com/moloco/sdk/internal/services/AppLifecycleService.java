// Stand-in for the Moloco SDK (ad network, not rebuilt): tracks the app going to the foreground and back.
package com.moloco.sdk.internal.services;

public interface AppLifecycleService {
}
