// Stand-in for Play Games Services (sign-in service, not served): the clients, all over the
// in-memory service state of the application.
package com.google.android.gms.games;

import android.app.Activity;

/**
 * Each getter builds a new client over the one in-memory state kept per application in this stub,
 * not over the Play Games service.
 */
public final class PlayGames {
    private PlayGames() {}

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(GamesState.of(activity));
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient(GamesState.of(activity));
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient(GamesState.of(activity));
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient(GamesState.of(activity));
    }

    public static EventsClient getEventsClient(Activity activity) {
        return new EventsClient(GamesState.of(activity));
    }

    public static GameStatsClient getGameStatsClient(Activity activity) {
        return new GameStatsClient(GamesState.of(activity));
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient(GamesState.of(activity));
    }
}
