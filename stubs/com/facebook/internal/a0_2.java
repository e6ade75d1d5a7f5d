// Stand-in for the Facebook SDK (not rebuilt): Utility, renamed a0_2.
package com.facebook.internal;

import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.Collection;
import java.util.HashSet;

public final class a0_2 {
    public static final a0_2 a = new a0_2();

    /** GraphMeRequestWithCacheCallback */
    public interface a_2 {
        void a(FacebookException error);

        void b(JSONObject json);
    }

    private a0_2() {
    }

    /** getGraphMeRequestWithCacheAsync: the user's fields for the token, on the main thread. */
    public static void p(a_2 callback, String accessToken) {
        AccessToken current = AccessToken.getCurrentAccessToken();
        AccessToken token = current != null && current.getToken().equals(accessToken) ? current : null;
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,first_name,middle_name,last_name");
        new GraphRequest(token, "me", parameters, HttpMethod.GET, response -> {
            if (response.getError() != null) {
                callback.a(response.getError());
            } else {
                callback.b(response.getJsonObject());
            }
        }).executeAsync();
    }

    /** jsonArrayToStringSet-like: the strings of a collection. */
    public static HashSet<String> f(Object values) {
        HashSet<String> set = new HashSet<>();
        if (values instanceof Collection) {
            for (Object value : (Collection<?>) values) {
                set.add(String.valueOf(value));
            }
        } else if (values instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) values;
            for (int i = 0; i < array.length(); i++) {
                set.add(array.optString(i));
            }
        }
        return set;
    }

    /** logd */
    public static void E(String tag, Exception e) {
        if (e != null) {
            Log.d(tag, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    /** isDataProcessingRestricted */
    public static boolean y() {
        return false;
    }

    /** hashWithAlgorithm */
    public static String u(String algorithm, byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
