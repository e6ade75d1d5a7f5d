// Stand-in for Play Games Services (sign-in service, not served): achievements kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class AchievementsClient {
    private final GamesState state;

    AchievementsClient(GamesState state) {
        this.state = state;
    }

    public void unlock(String id) {
        if (state.signedIn && !state.unlocked.contains(id)) state.unlocked.add(id);
    }

    public void reveal(String id) {
        if (state.signedIn && !state.revealed.contains(id)) state.revealed.add(id);
    }

    public void increment(String id, int steps) {
        if (state.signedIn) state.achievementSteps.merge(id, steps, Integer::sum);
    }

    /** Steps only ever grow: a lower count leaves the achievement as it is. */
    public void setSteps(String id, int steps) {
        if (state.signedIn) state.achievementSteps.merge(id, steps, Math::max);
    }

    public Task<Intent> getAchievementsIntent() {
        return state.signedIn(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
