// Stand-in for Firebase Remote Config (not served): the server error, renamed k_2 (HTTP status a).
package com.google.firebase.remoteconfig;

public class k_2 extends FirebaseRemoteConfigException {
    public final int a;
    public final int b;

    public k_2(int httpStatusCode, String message, int code) {
        super(message);
        this.a = httpStatusCode;
        this.b = code;
    }
}
