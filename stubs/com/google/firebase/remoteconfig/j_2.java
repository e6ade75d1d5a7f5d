// Stand-in for Firebase Remote Config (not served): the fetch-throttled error, renamed j_2.
package com.google.firebase.remoteconfig;

public class j_2 extends FirebaseRemoteConfigException {
    public final long a;

    public j_2(String message, long throttleEndTimeMillis) {
        super(message);
        this.a = throttleEndTimeMillis;
    }
}
