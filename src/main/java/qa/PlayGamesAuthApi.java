/*
 * Declares the Play Games operations the bridge drives. They cover set-up, sign-in and session
 * state, a server auth code, player data as strings, achievements, leaderboards, events and
 * saved-game archives, plus activity-result forwarding. Every load, show, submit and write call
 * returns nothing, and two setters install the listeners that receive player and game events.
 */
package qa;

import auth.LoginCallback;

import android.content.Intent;

import ja.GoogleLoginCallback;
import ja.ResultHandler;

import oa.GamesEventListener;

import org.json.JSONObject;

/**
 * Play Games as the game-services bridge uses it: sign-in with its server auth code,
 * achievements, leaderboards, events and saved games.
 */
public interface PlayGamesAuthApi {
    void init(String appId, JSONObject config, boolean debug, GameServices callback);

    boolean isPlayServicesAvailable();

    boolean isAutoLoginDisabled();

    /**
     * This is separate from init and takes the LoginCallback for this sign-in and a flag for
     * automatic sign-in.
     */
    void initSdk(LoginCallback callback, boolean autoSignIn);

    void signIn(LoginCallback callback);

    void signOut();

    boolean isLoggedIn();

    void clearSession();

    void resetState();

    String getServerAuthCode();

    /**
     * The handler receives a Boolean rather than the code itself; getServerAuthCode reads the
     * code.
     */
    void refreshServerAuthCode(ResultHandler<Boolean> callback);

    String getUserId();

    String getPlayerInfo();

    String getPlayerJson();

    void setCallback(GamesEventListener listener);

    void setEventListener(GoogleLoginCallback listener);

    void showAchievements();

    void unlockAchievement(String achievementId);

    void revealAchievement(String achievementId);

    void incrementAchievement(String achievementId, int step);

    void setAchievementSteps(String achievementId, int step);

    void showLeaderboards();

    void showLeaderboard(String leaderboardId);

    void submitLeaderboardScore(String leaderboardId, long score);

    void loadLeaderboardScore(String leaderboardId);

    void loadAllEvents();

    void loadEvents(String eventId);

    void recordEvent(String eventId, JSONObject data);

    void incrementEvent(String eventId, int amount);

    void readArchive(String name);

    void writeArchive(String name, String description, String payload);

    void showArchives();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
