// Stand-in for Play Games Services (sign-in service, not served): sign-in with the local player;
// the server auth code is a fresh one-time code for the signed-in player.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class GamesSignInClient {
    private final GamesState state;

    GamesSignInClient(GamesState state) {
        this.state = state;
    }

    public Task<AuthenticationResult> signIn() {
        if (!state.initialized) {
            return Tasks.forException(new IllegalStateException("PlayGamesSdk.initialize was not called"));
        }
        state.player();
        state.signedIn = true;
        return Tasks.forResult(new AuthenticationResult(true));
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(state.signedIn));
    }

    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        if (serverClientId == null || serverClientId.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("invalid server client id"));
        }
        return state.signedIn(state.signedIn ? "4/" + state.player().getPlayerId() + "-" + UUID.randomUUID() : null);
    }
}
