// Stand-in for Firebase Auth (not served).
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Keeps one token; Firebase keeps both.
        return new f7.h_2(PROVIDER_ID, idToken != null ? idToken : accessToken, null);
    }
}
