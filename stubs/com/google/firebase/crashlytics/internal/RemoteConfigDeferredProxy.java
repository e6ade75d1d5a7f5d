// Stand-in for Firebase Crashlytics internals (not served): links Remote Config rollouts to
// Crashlytics once Remote Config is there. Crashlytics is not part of the stand-ins, so the link
// has nothing to register with.
package com.google.firebase.crashlytics.internal;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    /** the Remote Config provider became available */
    public static void a(Object listener, Object remoteConfigProvider) {
    }
}
