// Stand-in for Firebase Auth (not served).
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new f7.h_2(PROVIDER_ID, accessToken, null);
    }
}
