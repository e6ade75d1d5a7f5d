// Stand-in for the Facebook SDK (sign-in service, not rebuilt): the login token. The current one
// is kept in the SDK's preferences (local state); it expires at `expires`.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Holds a login token and keeps the current one as JSON in the SDK's shared preferences, parsed
 * again on every getCurrentAccessToken call. The keys token, application_id, user_id, permissions
 * and expires_at (epoch milliseconds) must therefore match between the save and the read.
 */
public final class AccessToken {
    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }

    /** The refresh callback under its obfuscated name. */
    public interface a_2 extends AccessTokenRefreshCallback {
    }

    /** The companion's statics. */
    public static final Companion c = new Companion();

    static final long LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;
    private static final String STORE = "com.facebook.AccessTokenManager.SharedPreferences";
    private static final String KEY = "com.facebook.AccessTokenManager.CachedAccessToken";

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    /**
     * Nothing is checked here, whereas the real SDK rejects an empty token string.
     */
    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions, Date expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions == null ? new HashSet<>() : new HashSet<>(permissions);
        this.expires = expires;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return new HashSet<>(permissions);
    }

    public Date getExpires() {
        return expires;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }

    public static AccessToken getCurrentAccessToken() {
        if (!FacebookSdk.isInitialized()) {
            return null;
        }
        String json = store().getString(KEY, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            JSONArray list = object.getJSONArray("permissions");
            Set<String> permissions = new HashSet<>();
            for (int i = 0; i < list.length(); i++) {
                permissions.add(list.getString(i));
            }
            return new AccessToken(object.getString("token"), object.optString("application_id"),
                    object.getString("user_id"), permissions, new Date(object.getLong("expires_at")));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void setCurrentAccessToken(AccessToken token) {
        SharedPreferences.Editor editor = store().edit();
        if (token == null) {
            editor.remove(KEY);
        } else {
            try {
                JSONObject object = new JSONObject().put("token", token.token)
                        .put("application_id", token.applicationId).put("user_id", token.userId)
                        .put("permissions", new JSONArray(token.permissions)).put("expires_at", token.expires.getTime());
                editor.putString(KEY, object.toString());
            } catch (JSONException e) {
                throw new FacebookException("Unable to save the access token", e);
            }
        }
        // Only the preferences change: unlike the real SDK, no token-change broadcast is sent.
        editor.commit();
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken token = getCurrentAccessToken();
        return token != null && !token.isExpired();
    }

    /** A still valid token is renewed for the full lifetime; on the main thread. */
    public static void refreshCurrentAccessTokenAsync(AccessTokenRefreshCallback callback) {
        AccessToken current = getCurrentAccessToken();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                if (callback != null) {
                    callback.OnTokenRefreshFailed(new FacebookException("No current access token to refresh"));
                }
            } else if (current.isExpired()) {
                if (callback != null) {
                    callback.OnTokenRefreshFailed(new FacebookException("Error validating access token: Session has expired"));
                }
            } else {
                // Renewal happens locally, with a random token string and a fresh 60-day expiry
                // (60 × 24 × 60 × 60 × 1000 ms), whereas the real SDK asks the Graph server.
                AccessToken renewed = new AccessToken(newTokenString(), current.applicationId, current.userId,
                        current.permissions, new Date(System.currentTimeMillis() + LIFETIME_MILLIS));
                setCurrentAccessToken(renewed);
                if (callback != null) {
                    callback.OnTokenRefreshed(renewed);
                }
            }
        });
    }

    static String newTokenString() {
        return "EAA" + UUID.randomUUID().toString().replace("-", "");
    }

    private static SharedPreferences store() {
        return FacebookSdk.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + permissions + "}";
    }

    public static final class Companion {
        /** getCurrentAccessToken */
        public AccessToken b() {
            return getCurrentAccessToken();
        }
    }
}
