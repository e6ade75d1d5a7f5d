// Stand-in for Play Games Services (sign-in service, not served): leaderboards kept in memory,
// the best (highest) score of the local player per board.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;

public final class LeaderboardsClient {
    private final GamesState state;

    LeaderboardsClient(GamesState state) {
        this.state = state;
    }

    public void submitScore(String leaderboardId, long score) {
        if (state.signedIn) state.scores.merge(leaderboardId, score, Math::max);
    }

    /** The player's score (null when he has none); the local player is the only one, so rank 1. */
    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int collection) {
        Long score = state.scores.get(leaderboardId);
        return state.signedIn(new AnnotatedData<>(score == null ? null : new LeaderboardScore(score, 1)));
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return state.signedIn(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return state.signedIn(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }
}
