/*
 * Declares Facebook login for the bridge: initialization with an app id, config, a network flag
 * and a GameServices listener, auto and manual login, token, user, friends and profile reads, and
 * host-destroy and activity-result hooks.
 */
package qa;

import auth.LoginCallback;

import android.content.Intent;

import ja.GoogleLoginCallback;

import org.json.JSONObject;

/**
 * Facebook login as the game-services bridge uses it.
 */
public interface FacebookAuthApi {
    void initialize(String appId, JSONObject config, boolean networkAvailable, GameServices listener);

    void autoLogin();

    void login(LoginCallback callback);

    void logout();

    boolean isAccessTokenValid();

    String getAccessToken();

    String getUserId();

    String getFriendsJson();

    String getUserInfoJson();

    boolean isExpressLoginAllowed();

    void onHostDestroy();

    void onResultReceived(GoogleLoginCallback result);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
