// Stand-in for Play Games Services (sign-in service, not served): the signed-in player.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public final class PlayersClient {
    private final GamesState state;

    PlayersClient(GamesState state) {
        this.state = state;
    }

    public Task<Player> getCurrentPlayer() {
        return state.signedIn(state.signedIn ? state.player() : null);
    }
}
