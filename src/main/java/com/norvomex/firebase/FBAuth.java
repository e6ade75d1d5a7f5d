/*
 * Signs users in to Firebase Auth and links extra sign-in channels to the current user. The public
 * calls normalize a channel name with channelKey, turn it into a credential or a provider id, and
 * hand a Firebase task to a completion listener. The public static methods each take a finished
 * Task and turn it into a callback, and most of them end in report. report writes a log line, adds
 * a TrackerManager line and calls the LoginCallback. Nothing about the user is cached here: every
 * check asks FirebaseAuth for the current user.
 */
package com.norvomex.firebase;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PlayGamesAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;

import common.AppLogger;
import common.AuthProvider;

import f7.h_2;

import java.util.Locale;
import java.util.function.Supplier;

import org.json.JSONObject;

import qa.FirebaseAuthApi;
import auth.LoginCallback;
import qa.ReloadCallback;
import qa.UnlinkCallback;

/**
 * Firebase Auth for the game-services bridge. Channels are "playgames", "google", "facebook",
 * "email" and "anonymous" (case and "_" ignored). A channel is linked to the signed-in user with
 * the token its platform supplies; with nobody signed in, the token signs in instead. Every login
 * or link reports once: onLoginResult("firebase", true, uid, channel) on success,
 * onLoginResult("firebase", false, channel, error) on failure.
 */
public class FBAuth implements FirebaseAuthApi, AuthProvider {
    private static final String TAG = "firebase";
    private static final String TRACK_TAG = "Firebase_Auth";

    /**
     * These token sources are set by init and read only in linkWithToken, so a supplier can return
     * a token that was obtained after init.
     */
    private Supplier<String> playGamesAuthCode;
    private Supplier<String> googleToken;
    private Supplier<String> facebookToken;

    @Override
    public void init(JSONObject config, boolean debug, Supplier<String> playGamesAuthCode, Supplier<String> googleToken,
            Supplier<String> facebookToken) {
        this.playGamesAuthCode = playGamesAuthCode;
        this.googleToken = googleToken;
        this.facebookToken = facebookToken;
        // The initializer runs before getUserId so that FirebaseAuth.getInstance has an app. If
        // that still fails, currentUser logs a warning and the id is logged as "".
        FirebaseInitializer.initialize();
        AppLogger.info(TAG, "firebase auth initialized; current user:" + getUserId());
    }

    @Override
    public void linkPlayGames(LoginCallback callback, boolean switchAccount) {
        // The literal "playgames" reaches the default branch of credentialOf and the Play Games
        // case of providerOf.
        linkWithToken("playgames", playGamesAuthCode, callback, switchAccount);
    }

    @Override
    public void linkGoogle(LoginCallback callback, boolean switchAccount) {
        linkWithToken("google", googleToken, callback, switchAccount);
    }

    @Override
    public void linkFacebook(LoginCallback callback, boolean switchAccount) {
        linkWithToken("facebook", facebookToken, callback, switchAccount);
    }

    /**
     * An anonymous user keeps its data by having the e-mail linked to it; otherwise the e-mail
     * signs in, and with create an unknown address gets a new account.
     */
    @Override
    public void loginWithEmail(String email, String password, LoginCallback callback, boolean create) {
        // Empty input is rejected before any Firebase call, with one failure report.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            report(callback, "email", false, null, "invalid email or password");
            return;
        }
        FirebaseUser user = currentUser();
        // switchAccount is false here, so an e-mail that already belongs to another account makes
        // the link fail and be reported; the create flag is not used on this path.
        if (user != null && user.isAnonymous()) {
            linkCredential("email", (h_2) EmailAuthProvider.getCredential(email, password), callback, false);
            return;
        }
        try {
            Task<AuthResult> task = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
            // With create, the raw task goes to onLoginComplete so that an unknown address can be
            // retried as a new account; without it, the sign-in result is reported directly.
            if (create) {
                task.addOnCompleteListener(result -> onLoginComplete(email, password, callback, result));
            } else {
                task.addOnCompleteListener(new TokenCallbackHandler(callback, "email", EmailAuthProvider.PROVIDER_ID));
            }
        } catch (Exception e) {
            report(callback, "email", false, null, e.getMessage());
        }
    }

    @Override
    public void loginAnonymously(LoginCallback callback) {
        try {
            // An anonymous sign-in passes no provider id to the handler.
            FirebaseAuth.getInstance().signInAnonymously()
                    .addOnCompleteListener(new TokenCallbackHandler(callback, "anonymous", null));
        } catch (Exception e) {
            report(callback, "anonymous", false, null, e.getMessage());
        }
    }

    @Override
    public void logout() {
        try {
            // No callback is given; the outcome is only logged and tracked.
            FirebaseAuth.getInstance().signOut();
            TrackerManager.getInstance().trackText(TRACK_TAG, "退出登录", LogLevel.NORMAL, "");
        } catch (Exception e) {
            AppLogger.error(TAG, "logout failed:" + e.getMessage());
        }
    }

    @Override
    public String getUserId() {
        FirebaseUser user = currentUser();
        // Returns "" rather than null when nobody is signed in.
        return user != null ? user.getUid() : "";
    }

    /**
     * {"provider", "uid", "email", "name", "photo"} of the channel linked to the user, or "{}".
     */
    @Override
    public String getProviderInfo(String channel) {
        // Both cases give null here, being signed out and having the channel not linked, so both
        // give "{}".
        UserInfo info = providerInfo(channel);
        if (info == null) {
            return "{}";
        }
        try {
            JSONObject json = new JSONObject();
            json.put("provider", info.getProviderId());
            json.put("uid", info.getUid());
            // Missing fields become "" so that every key is present in the JSON.
            json.put("email", info.getEmail() != null ? info.getEmail() : "");
            json.put("name", info.getDisplayName() != null ? info.getDisplayName() : "");
            json.put("photo", info.getPhotoUrl() != null ? info.getPhotoUrl().toString() : "");
            return json.toString();
        } catch (Exception e) {
            // Any failure while building the JSON falls back to the same "{}" as an unlinked
            // channel.
            return "{}";
        }
    }

    @Override
    public void reload(ReloadCallback callback) {
        FirebaseUser user = currentUser();
        if (user == null) {
            if (callback != null) {
                callback.onReload(false, "not logged in");
            }
            return;
        }
        // The user is captured here, so the completion logs the uid of the user that was reloaded.
        user.reload().addOnCompleteListener(task -> onReloadComplete(user, callback, task));
    }

    @Override
    public void unlink(String channel, UnlinkCallback callback) {
        FirebaseUser user = currentUser();
        if (user == null) {
            // Without a user there is no Firebase call: the failure is tracked and reported
            // straight away.
            TrackerManager.getInstance().trackText(TRACK_TAG, "解绑" + channel + "失败", LogLevel.ERROR, "未登录");
            if (callback != null) {
                callback.onUnlinked(channel, false, "not logged in");
            }
            return;
        }
        // An unknown channel is sent as its normalized key, so "Game_Center" becomes "gamecenter".
        user.unlink(providerOf(channel)).addOnCompleteListener(task -> onUnlinkComplete(channel, callback, task));
    }

    @Override
    public boolean hasProvider(String channel) {
        // A channel counts as linked when the user's provider data has an entry with the mapped
        // provider id.
        return providerInfo(channel) != null;
    }

    /**
     * With nobody signed in, or an anonymous user, the user counts as anonymous.
     */
    @Override
    public boolean isAnonymous() {
        FirebaseUser user = currentUser();
        return user == null || user.isAnonymous();
    }

    @Override
    public boolean isAuthorized(String channel) {
        FirebaseUser user = currentUser();
        if (user == null) {
            return false;
        }
        // The anonymous channel has no provider entry, so it is checked with isAnonymous;
        // "Anonymous" and "anonymous" both normalize to this key.
        return "anonymous".equals(channelKey(channel)) ? user.isAnonymous() : hasProvider(channel);
    }

    private void linkWithToken(String channel, Supplier<String> token, LoginCallback callback, boolean switchAccount) {
        // The token is fetched at call time; a null supplier counts as an empty token.
        String value = token != null ? token.get() : null;
        if (TextUtils.isEmpty(value)) {
            report(callback, channel, false, null, "invalid " + channel + " token");
            return;
        }
        linkCredential(channel, credentialOf(channel, value), callback, switchAccount);
    }

    /**
     * With switchAccount, a credential that cannot be linked (it belongs to another account)
     * signs that account in instead.
     */
    private void linkCredential(String channel, h_2 credential, LoginCallback callback, boolean switchAccount) {
        FirebaseUser user = currentUser();
        // With nobody signed in, the credential signs in directly, and switchAccount plays no
        // part.
        if (user == null) {
            signInWith(channel, credential, callback);
            return;
        }
        TrackerManager.getInstance().trackText(TRACK_TAG, "开始绑定" + channel, LogLevel.NORMAL, user.getUid());
        user.linkWithCredential(credential)
                .addOnCompleteListener(new AuthTaskListener(new AuthResultConsumer(this, callback, credential, switchAccount ? 0 : 1), 0));
    }

    private void signInWith(String channel, AuthCredential credential, LoginCallback callback) {
        try {
            FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener(new TokenCallbackHandler(callback, channel, credential.getProvider()));
        } catch (Exception e) {
            report(callback, channel, false, null, e.getMessage());
        }
    }

    private static h_2 credentialOf(String channel, String token) {
        switch (channelKey(channel)) {
            case "google":
                // The token is used as a Google ID token, with no access token.
                return (h_2) GoogleAuthProvider.getCredential(token, null);
            case "facebook":
                return (h_2) FacebookAuthProvider.getCredential(token);
            default:
                // Every key other than google and facebook, "playgames" included, is treated as a
                // Play Games auth code.
                return (h_2) PlayGamesAuthProvider.getCredential(token);
        }
    }

    private static String channelKey(String channel) {
        // For example, "Play_Games" becomes "playgames". Locale.US keeps the lowercasing the same
        // on every device locale, and null becomes "", which matches no case.
        return channel == null ? "" : channel.toLowerCase(Locale.US).replace("_", "");
    }

    private static String providerOf(String channel) {
        switch (channelKey(channel)) {
            case "google":
                return GoogleAuthProvider.PROVIDER_ID;
            case "playgames":
                return PlayGamesAuthProvider.PROVIDER_ID;
            case "facebook":
                return FacebookAuthProvider.PROVIDER_ID;
            case "email":
                return EmailAuthProvider.PROVIDER_ID;
            default:
                // An unknown channel passes through as its normalized key, which is then looked up
                // as a provider id.
                return channelKey(channel);
        }
    }

    /**
     * This reverses providerOf for the four known ids; any other provider id is returned unchanged
     * and reported as the channel.
     */
    private static String channelOf(String providerId) {
        if (GoogleAuthProvider.PROVIDER_ID.equals(providerId)) return "google";
        if (PlayGamesAuthProvider.PROVIDER_ID.equals(providerId)) return "playgames";
        if (FacebookAuthProvider.PROVIDER_ID.equals(providerId)) return "facebook";
        if (EmailAuthProvider.PROVIDER_ID.equals(providerId)) return "email";
        return providerId;
    }

    private static FirebaseUser currentUser() {
        try {
            // Every caller treats null as signed out, including when FirebaseAuth cannot be
            // obtained.
            return FirebaseAuth.getInstance().getCurrentUser();
        } catch (Exception e) {
            AppLogger.warn(TAG, "firebase auth unavailable:" + e.getMessage());
            return null;
        }
    }

    private static UserInfo providerInfo(String channel) {
        FirebaseUser user = currentUser();
        if (user == null) {
            return null;
        }
        String providerId = providerOf(channel);
        // The first provider entry whose id matches is returned.
        for (UserInfo info : user.getProviderData()) {
            if (providerId.equals(info.getProviderId())) {
                return info;
            }
        }
        return null;
    }

    private static String errorOf(Task task) {
        Exception e = task.getException();
        // "failed" is used when the task carries no exception.
        return e != null ? e.getMessage() : "failed";
    }

    /**
     * The argument order differs by outcome: success passes (userId, channel) and failure passes
     * (channel, message).
     */
    private static void report(LoginCallback callback, String channel, boolean ok, String userId, String message) {
        if (ok) {
            AppLogger.info(TAG, channel + " login success:" + userId);
            TrackerManager.getInstance().trackText(TRACK_TAG, channel + "登录成功", LogLevel.NORMAL, userId);
        } else {
            AppLogger.error(TAG, channel + " login failed:" + message);
            TrackerManager.getInstance().trackText(TRACK_TAG, channel + "登录失败", LogLevel.ERROR, "" + message);
        }
        if (callback != null) {
            if (ok) {
                callback.onLoginResult("firebase", true, userId, channel);
            } else {
                callback.onLoginResult("firebase", false, channel, message);
            }
        }
    }

    /** A user's auth task finished: reported with the user's id. */
    private static void reportUserTask(FirebaseUser user, LoginCallback callback, Task task) {
        // The reported channel is "anonymous" or "firebase", not the channel that was signed in
        // with.
        String channel = user != null && user.isAnonymous() ? "anonymous" : "firebase";
        if (task.isSuccessful()) {
            // Without a captured user, the uid comes from the current user, or "".
            report(callback, channel, true, user != null ? user.getUid() : getCurrentUid(), null);
        } else {
            report(callback, channel, false, null, errorOf(task));
        }
    }

    private static String getCurrentUid() {
        FirebaseUser user = currentUser();
        return user != null ? user.getUid() : "";
    }

    /** A sign-in finished (TokenCallbackHandler): the signed-in user on success. */
    public static void onSignInComplete(String channel, String providerId, LoginCallback callback, Task task) {
        if (task.isSuccessful()) {
            FirebaseUser user = ((AuthResult) task.getResult()).getUser();
            report(callback, channel, true, user.getUid(), null);
        } else {
            report(callback, channel, false, null, errorOf(task));
        }
    }

    /** An e-mail sign-in finished: an unknown address gets a new account. */
    public static void onLoginComplete(String email, String password, LoginCallback callback, Task task) {
        // Only an unknown or invalid user leads to account creation; any other failure, such as a
        // wrong password, is reported as it is.
        if (!task.isSuccessful() && task.getException() instanceof FirebaseAuthInvalidUserException) {
            AppLogger.info(TAG, "no account for " + email + "; creating one");
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(new TokenCallbackHandler(callback, "email", EmailAuthProvider.PROVIDER_ID));
            return;
        }
        onSignInComplete("email", EmailAuthProvider.PROVIDER_ID, callback, task);
    }

    /** A link finished (AuthTaskListener kind 0): the consumer is told whether it succeeded. */
    public static void deliverResult(Consumer consumer, Task task) {
        if (!task.isSuccessful()) {
            AppLogger.warn(TAG, "auth task failed:" + errorOf(task));
        }
        // The consumer gets a Boolean; a failed task is also logged here with its error.
        consumer.accept(task.isSuccessful());
    }

    /** Told whether the task succeeded with a result. */
    public static void deliverCompletion(Consumer consumer, Task task) {
        // A successful task with a null result still gives false.
        consumer.accept(task.isSuccessful() && task.getResult() != null);
    }

    /** Link with account switch (AuthResultConsumer kind 0): not linked signs the credential in. */
    public static void onSignInResult(FBAuth auth, LoginCallback callback, h_2 credential, Boolean linked) {
        String channel = channelOf(credential.getProvider());
        // Boolean.TRUE.equals makes a null result count as not linked.
        if (Boolean.TRUE.equals(linked)) {
            report(callback, channel, true, getCurrentUid(), null);
        } else {
            AppLogger.info(TAG, channel + " belongs to another account; signing it in");
            // The sign-in replaces the current user with the account that owns the credential.
            auth.signInWith(channel, credential, callback);
        }
    }

    /** Link only (AuthResultConsumer kind 1). */
    public static void onLinkResult(FBAuth auth, LoginCallback callback, h_2 credential, Boolean linked) {
        String channel = channelOf(credential.getProvider());
        if (Boolean.TRUE.equals(linked)) {
            report(callback, channel, true, getCurrentUid(), null);
        } else {
            // Only a generic message is reported here; this method does not see the task's own
            // error.
            report(callback, channel, false, null, "link " + channel + " failed");
        }
    }

    public static void onUnlinkComplete(String channel, UnlinkCallback callback, Task task) {
        boolean ok = task.isSuccessful();
        // On failure the tracker line carries the task's error text.
        TrackerManager.getInstance().trackText(TRACK_TAG, "解绑" + channel + (ok ? "成功" : "失败"),
                ok ? LogLevel.NORMAL : LogLevel.ERROR, ok ? "" : errorOf(task));
        if (callback != null) {
            callback.onUnlinked(channel, ok, ok ? null : errorOf(task));
        }
    }

    public static void onUserTaskComplete(FirebaseUser user, LoginCallback callback, Task task) {
        // This and the two methods below all delegate to reportUserTask without change.
        reportUserTask(user, callback, task);
    }

    public static void onFirebaseSignInResult(FirebaseUser user, LoginCallback callback, Task task) {
        reportUserTask(user, callback, task);
    }

    public static void onLoginTaskComplete(FirebaseUser user, LoginCallback callback, Task task) {
        reportUserTask(user, callback, task);
    }

    /** A reload finished. */
    public static void onReloadComplete(FirebaseUser user, ReloadCallback callback, Task task) {
        // user is not null here, because reload only starts a task when a user is signed in.
        AppLogger.info(TAG, "reload " + user.getUid() + ":" + task.isSuccessful());
        if (callback != null) {
            callback.onReload(task.isSuccessful(), task.isSuccessful() ? null : errorOf(task));
        }
    }

    /** A task's result (an id token as its text) for the consumer; null on failure. */
    public static void handleTask(Consumer consumer, Task task) {
        if (!task.isSuccessful()) {
            consumer.accept(null);
            return;
        }
        Object result = task.getResult();
        // A GetTokenResult is unwrapped to its token string; any other result is passed on as it
        // is.
        consumer.accept(result instanceof GetTokenResult ? ((GetTokenResult) result).getToken() : result);
    }

    public static void onAuthTaskComplete(qa.h_2 callback, Task task) {
        // The message is null on success and the task's error text on failure.
        callback.onComplete(task.isSuccessful(), task.isSuccessful() ? null : errorOf(task));
    }

    public static void onTokenTaskComplete(Consumer consumer, Task task) {
        // This behaves exactly like handleTask.
        handleTask(consumer, task);
    }
}
