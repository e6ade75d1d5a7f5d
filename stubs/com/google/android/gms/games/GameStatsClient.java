// Stand-in for Play Games Services (sign-in service, not served): recorded game events, kept in
// memory until uploaded.
package com.google.android.gms.games;

import com.google.android.gms.games.playergameevent.PlayerGameEvent;

public final class GameStatsClient {
    private final GamesState state;

    GameStatsClient(GamesState state) {
        this.state = state;
    }

    public void recordEvent(PlayerGameEvent event) {
        if (state.signedIn) state.recorded.add(event);
    }

    public void requestEventsUpload() {
        state.uploaded.addAll(state.recorded);
        state.recorded.clear();
    }
}
