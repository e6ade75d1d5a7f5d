// Stand-in for Firebase Remote Config (not served): ConfigContainer, renamed b: the configs (b),
// when they were fetched (c) and the rollouts/experiments that came with them (d).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class b {
    public final JSONObject b;
    public final Date c;
    public final JSONArray d;

    public b(JSONObject configs, Date fetchTime, JSONArray rollouts) {
        this.b = configs;
        this.c = fetchTime;
        this.d = rollouts;
    }
}
