/*
 * Declares the host-facing facade for sign-in, Play Games features and document storage. Firebase
 * sign-in, reload and unlinking report through their callbacks, and document operations through
 * ArchiveCallback. Status checks and user data are returned directly. The Google, Facebook and
 * Play Games sign-ins, and the achievement, leaderboard, event and save calls, return nothing and
 * take no callback, so their outcomes have to reach the host another way.
 */
package oa;

import android.content.Intent;

import archive.ArchiveCallback;

import org.json.JSONObject;

import auth.LoginCallback;
import qa.ReloadCallback;
import qa.UnlinkCallback;

/**
 * The SDK's game services as one bridge: Google, Facebook and Play Games sign-in, Play Games
 * achievements, leaderboards, events and saves, Firebase sign-in and linking, and Firestore
 * documents.
 */
public interface GamesBridge {
    void loginGoogle();

    boolean isGoogleLoggedIn();

    void logoutGoogle();

    String getGoogleUserId();

    String getGoogleUserInfo();

    void loginFacebook();

    /** Whether Facebook is signed in. */
    boolean Activate();

    String getFacebookUserId();

    String getFacebookFriends();

    String getFacebookUserInfo();

    void logoutFacebook();

    void loginPlayGames();

    boolean isPlayGamesLoggedIn();

    void logoutPlayGames();

    String getPlayGamesUserId();

    String getPlayGamesUserInfo();

    void showAchievements();

    void showLeaderboards();

    void showLeaderboard(String leaderboardId);

    void unlockAchievement(String achievementId);

    void revealAchievement(String achievementId);

    void incrementAchievement(String achievementId, int step);

    void setAchievementSteps(String achievementId, int step);

    void submitScore(String leaderboardId, long score);

    void uploadPlayGamesData(String key, JSONObject data);

    void incrementEvent(String eventId, int amount);

    void loadPlayGamesEvents();

    void loadPlayGamesEvent(String key);

    void readPlayGamesArchive(String key);

    void writePlayGamesArchive(String key, String value, String description);

    /**
     * The Play Games counterpart of the Firebase sign-ins below, all of which report through
     * LoginCallback.
     */
    void FirebaseAuthWithPlayGames(LoginCallback callback);

    void loginFirebaseWithGoogle(LoginCallback callback);

    void loginFirebaseWithFacebook(LoginCallback callback);

    void loginFirebaseWithEmail(String email, String password, LoginCallback callback);

    void loginFirebaseAnonymously(LoginCallback callback);

    /** Whether the Firebase user has the channel linked. */
    boolean Authorized(String channel);

    boolean isFirebaseAnonymous();

    boolean hasFirebaseProvider(String channel);

    String getUserId();

    String getFirebaseProviderInfo(String channel);

    void reloadFirebaseUser(ReloadCallback callback);

    /**
     * Unlinking and reloading report through their own callback types, not LoginCallback.
     */
    void unlinkFirebase(String channel, UnlinkCallback callback);

    void logoutFirebase();

    /**
     * The document calls mirror ArchiveApi's set, merge, update, read, create, delete and listener
     * operations with the same collection, document and callback parameters.
     */
    void setDocument(String collection, String document, String data, ArchiveCallback callback);

    void mergeDocument(String collection, String document, String data, ArchiveCallback callback);

    void updateDocument(String collection, String document, String data, ArchiveCallback callback);

    void readDocument(String collection, String document, ArchiveCallback callback);

    void createDocument(String collection, String document, ArchiveCallback callback);

    /**
     * Takes a query string in place of a document id.
     */
    void queryCollection(String collection, String query, ArchiveCallback callback);

    void deleteDocument(String collection, String document, ArchiveCallback callback);

    void listenDocument(String collection, String document, ArchiveCallback callback);

    /**
     * Takes the same collection, document and callback as listenDocument.
     */
    void removeDocumentListener(String collection, String document, ArchiveCallback callback);

    void setDocumentBytes(String collection, String document, byte[] data, ArchiveCallback callback);

    /**
     * Unlike setDocumentBytes, returns the bytes directly instead of through a callback.
     */
    byte[] getDocumentBytes(String collection, String document);

    /**
     * Has the parameters of Activity.onActivityResult, so the host forwards its activity results
     * here.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
