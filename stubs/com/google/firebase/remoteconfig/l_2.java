// Stand-in for Firebase Remote Config (not served): FirebaseRemoteConfigSettings, renamed l_2.
package com.google.firebase.remoteconfig;

public class l_2 {
    /** minimum fetch interval, seconds */
    public final long a;

    public l_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.c.j;
    }
}
