// Stand-in for Play Games Services (sign-in service, not served): a player's leaderboard entry.
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {
    private final long score;
    private final long rank;

    public LeaderboardScore(long score, long rank) {
        this.score = score;
        this.rank = rank;
    }

    public String getDisplayScore() {
        return String.valueOf(score);
    }

    public String getDisplayRank() {
        return String.valueOf(rank);
    }
}
