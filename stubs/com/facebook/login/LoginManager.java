// Stand-in for the Facebook SDK (sign-in service, not rebuilt): login starts the login activity for
// a result (request code 64206); its answer comes back through onActivityResult to the callback
// manager. The answer's extras: user_id, access_token, expires_in (seconds), granted_scopes and
// denied_scopes (comma lists), user and friends (the Graph fields of the user and the friend list,
// as JSON), or error; RESULT_CANCELED is a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.LocalGraph;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    /**
     * Sends an implicit intent for the LOGIN action with client_id and scope extras, where the SDK
     * starts its own login activity.
     */
    public void logIn(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).putExtra("client_id", FacebookSdk.getApplicationId())
                .putExtra("scope", TextUtils.join(",", permissions));
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private static boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        if (data == null) {
            callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
            return true;
        }
        String error = data.getStringExtra("error");
        String userId = data.getStringExtra("user_id");
        String token = data.getStringExtra("access_token");
        if (error != null || userId == null || token == null) {
            callback.onError(new FacebookException(error != null ? error : "Login failed: no access token returned"));
            return true;
        }
        Set<String> granted = split(data.getStringExtra("granted_scopes"));
        Set<String> denied = split(data.getStringExtra("denied_scopes"));
        long expiresIn = data.getLongExtra("expires_in", 60L * 24 * 60 * 60);
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), userId, granted,
                new Date(System.currentTimeMillis() + expiresIn * 1000));
        AccessToken.setCurrentAccessToken(accessToken);
        Profile.setCurrentProfile(null);
        // The user and friends from the extras go to LocalGraph, which then answers me and
        // me/friends for this user id.
        LocalGraph.saveUser(userId, data.getStringExtra("user"), data.getStringExtra("friends"));
        callback.onSuccess(new LoginResult(accessToken, granted, denied));
        return true;
    }

    private static Set<String> split(String list) {
        Set<String> set = new HashSet<>();
        if (list != null && !list.isEmpty()) {
            set.addAll(Arrays.asList(list.split(",")));
        }
        return set;
    }
}
