/*
 * Declares Google sign-in for the game-services bridge: set-up, auto and manual login, logout,
 * credential clearing, token and user reads, and activity-result forwarding.
 */
package qa;

import auth.LoginCallback;

import android.content.Intent;

import ja.GoogleLoginCallback;

import org.json.JSONObject;

/**
 * Google sign-in as the game-services bridge uses it.
 */
public interface AuthPlatform {
    /**
     * The listener passed here is also a LoginCallback, because GameServices extends it.
     */
    void init(String appId, JSONObject config, boolean autoLogin, GameServices callback);

    void onCreate();

    void startAutoLogin();

    void login(LoginCallback callback);

    void logout();

    void clearCredentials(GoogleLoginCallback callback);

    boolean isLoggedInState();

    boolean isTokenValid();

    String getToken();

    String getUserId();

    String getUserInfoJson();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
