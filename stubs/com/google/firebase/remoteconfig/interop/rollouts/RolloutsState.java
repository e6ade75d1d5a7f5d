// Stand-in for Firebase Remote Config interop (not served): the active rollouts.
package com.google.firebase.remoteconfig.interop.rollouts;

import org.json.JSONArray;

public class RolloutsState {
    public final JSONArray rollouts;

    public RolloutsState(JSONArray rollouts) {
        this.rollouts = rollouts;
    }
}
