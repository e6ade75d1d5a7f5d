// Stand-in for Firebase Remote Config KTX (not served): the same listener under the package that
// some callers name; see the ktx one.
package com.google.firebase.remoteconfig;

public final class RemoteConfigKt$configUpdates$1$registration$1 {
    private RemoteConfigKt$configUpdates$1$registration$1() {
    }

    public static void a(Object channel, Object update) {
        com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1.a(channel, update);
    }
}
