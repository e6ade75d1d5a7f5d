package com.google.android.gms.games;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** What the Play Games service holds for this app, for tests to check. */
public final class GamesProbe {
    private GamesProbe() {
    }

    public static List<String> unlocked(Context context) {
        return new ArrayList<>(GamesState.of(context).unlocked);
    }

    public static List<String> revealed(Context context) {
        return new ArrayList<>(GamesState.of(context).revealed);
    }

    public static Integer steps(Context context, String achievementId) {
        return GamesState.of(context).achievementSteps.get(achievementId);
    }

    public static Long score(Context context, String leaderboardId) {
        return GamesState.of(context).scores.get(leaderboardId);
    }

    public static int uploadedEvents(Context context) {
        return GamesState.of(context).uploaded.size();
    }

    public static String playerId(Context context) {
        return GamesState.of(context).player().getPlayerId();
    }

    /** The service signs the player out (as when the account is removed from the device). */
    public static void signOut(Context context) {
        GamesState.of(context).signedIn = false;
    }
}
