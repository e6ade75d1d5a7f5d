// Stand-in for Play Games Services (a sign-in service, not served): what the service would keep,
// held in memory per application: the signed-in player (his id kept in the app's preferences),
// achievements, leaderboard scores, events, recorded game events and saved games.
package com.google.android.gms.games;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

final class GamesState {
    private static final Map<Context, GamesState> STATES = new WeakHashMap<>();

    final SharedPreferences prefs;
    boolean initialized;
    boolean signedIn;
    /** Achievement id -> steps; unlocked and revealed ids. */
    final Map<String, Integer> achievementSteps = new HashMap<>();
    final List<String> unlocked = new ArrayList<>();
    final List<String> revealed = new ArrayList<>();
    /** Leaderboard id -> best score. */
    final Map<String, Long> scores = new HashMap<>();
    /** Event id -> value, in first-seen order. */
    final Map<String, Long> events = new LinkedHashMap<>();
    final List<Object> recorded = new ArrayList<>();
    final List<Object> uploaded = new ArrayList<>();
    /** Saved game name -> committed snapshot; a stale commit waits here as a conflict. */
    final Map<String, Snapshot> saves = new HashMap<>();
    final Map<String, Snapshot> conflicts = new HashMap<>();

    private GamesState(Context app) {
        prefs = app.getSharedPreferences("play_games_services", Context.MODE_PRIVATE);
    }

    static synchronized GamesState of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GamesState state = STATES.get(app);
        if (state == null) {
            state = new GamesState(app);
            STATES.put(app, state);
        }
        return state;
    }

    /** The local player: created on the first sign-in and kept in preferences. */
    Player player() {
        String id = prefs.getString("player_id", null);
        if (id == null) {
            id = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 100000000000000000L));
            prefs.edit().putString("player_id", id).putString("display_name", "Player" + id.substring(0, Math.min(4, id.length()))).apply();
        }
        return new Player(id, prefs.getString("display_name", "Player"), null);
    }

    /** A task that fails when nobody is signed in. */
    <T> Task<T> signedIn(T result) {
        return signedIn ? Tasks.forResult(result) : Tasks.forException(new IllegalStateException("Play Games: not signed in"));
    }
}
