// Stand-in for Firebase Auth (not served): an id token and its times (seconds).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;
    private final long issuedAt;
    private final long expiration;
    private final String signInProvider;

    GetTokenResult(String token, long issuedAt, long expiration, String signInProvider) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.expiration = expiration;
        this.signInProvider = signInProvider;
    }

    public String getToken() {
        return token;
    }

    public long getIssuedAtTimestamp() {
        return issuedAt;
    }

    public long getExpirationTimestamp() {
        return expiration;
    }

    public String getSignInProvider() {
        return signInProvider;
    }
}
