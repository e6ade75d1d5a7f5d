// Stand-in for Firebase Auth (not served).
package com.google.firebase.auth;

public final class PlayGamesAuthProvider {
    public static final String PROVIDER_ID = "playgames.google.com";

    private PlayGamesAuthProvider() {
    }

    public static AuthCredential getCredential(String serverAuthCode) {
        return new f7.h_2(PROVIDER_ID, serverAuthCode, null);
    }
}
