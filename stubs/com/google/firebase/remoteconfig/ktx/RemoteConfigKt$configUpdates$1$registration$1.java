// Stand-in for Firebase Remote Config KTX (not served): the config-update listener of the
// configUpdates flow. The stand-in has no real-time updates, so nothing reaches it to pass on.
package com.google.firebase.remoteconfig.ktx;

public final class RemoteConfigKt$configUpdates$1$registration$1 {
    private RemoteConfigKt$configUpdates$1$registration$1() {
    }

    /** onUpdate(channel, update) */
    public static void a(Object channel, Object update) {
    }
}
