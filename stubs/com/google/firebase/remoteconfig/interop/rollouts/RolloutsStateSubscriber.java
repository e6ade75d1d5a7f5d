// Stand-in for Firebase Remote Config interop (not served).
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
