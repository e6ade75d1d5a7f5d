// Stand-in for the Facebook Graph API (not rebuilt): answers requests from the local state: the
// user and friends the login gave (kept in the SDK's preferences), and the token's user id.
package com.facebook.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class LocalGraph {
    private static final String STORE = "com.facebook.internal.LocalGraph";

    private LocalGraph() {
    }

    /** Keeps what the login told of the user (JSON fields) and the friends (JSON array). */
    public static void saveUser(String userId, String userJson, String friendsJson) {
        SharedPreferences.Editor editor = store().edit();
        editor.putString("user." + userId, userJson == null ? "{}" : userJson);
        editor.putString("friends." + userId, friendsJson == null ? "[]" : friendsJson);
        editor.commit();
    }

    /**
     * Answers in process from stored state instead of calling the Graph API over the network; only
     * me, me/friends, me/staging_resources and paths ending in /activities are known, and anything
     * else gives an error response.
     */
    public static GraphResponse answer(GraphRequest request) {
        String path = request.getGraphPath() == null ? "" : request.getGraphPath().replaceAll("^/+", "");
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        AccessToken token = request.getAccessToken();
        try {
            if (path.equals("me") || path.equals("me/friends") || path.startsWith("me/")) {
                if (token == null || token.isExpired()) {
                    return error(request, "An active access token must be used to query information about the current user.");
                }
                String userId = token.getUserId();
                if (path.equals("me") && request.getHttpMethod() == HttpMethod.GET) {
                    // Gives every stored field whatever the request's fields parameter asks,
                    // unlike the Graph API, which returns only the fields requested.
                    JSONObject user = new JSONObject(store().getString("user." + userId, "{}"));
                    user.put("id", userId);
                    return new GraphResponse(request, user, null);
                }
                if (path.equals("me/friends") && request.getHttpMethod() == HttpMethod.GET) {
                    JSONArray friends = new JSONArray(store().getString("friends." + userId, "[]"));
                    return new GraphResponse(request, new JSONObject().put("data", friends), null);
                }
                if (path.equals("me/staging_resources") && request.getHttpMethod() == HttpMethod.POST) {
                    return new GraphResponse(request, new JSONObject().put("uri", "fbstaging://graph.facebook.com/staging_resources/MDAx"
                            + UUID.randomUUID().toString().replace("-", "")), null);
                }
            } else if (path.endsWith("/activities") && request.getHttpMethod() == HttpMethod.POST) {
                return new GraphResponse(request, new JSONObject().put("success", true), null);
            }
        } catch (JSONException e) {
            return error(request, e.getMessage());
        }
        return error(request, "Unknown path components: /" + path);
    }

    private static GraphResponse error(GraphRequest request, String message) {
        return new GraphResponse(request, null, new FacebookException(message));
    }

    private static SharedPreferences store() {
        return FacebookSdk.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
