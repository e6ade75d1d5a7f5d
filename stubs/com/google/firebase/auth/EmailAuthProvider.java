// Stand-in for Firebase Auth (not served).
package com.google.firebase.auth;

public final class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        return new f7.h_2(PROVIDER_ID, email, password);
    }
}
