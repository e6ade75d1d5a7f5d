// Stand-in for Firebase Auth (not served): a provider's proof of a user (a token, a code, or an
// email and password).
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String providerId;
    final String token;
    final String secret;

    protected AuthCredential(String providerId, String token, String secret) {
        this.providerId = providerId;
        this.token = token;
        this.secret = secret;
    }

    public String getProvider() {
        return providerId;
    }

    public String getSignInMethod() {
        return providerId;
    }
}
