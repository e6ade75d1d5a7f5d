// Stand-in for the Facebook SDK (sign-in service, not rebuilt): the signed-in user's profile; the
// current one is kept in the SDK's preferences.
package com.facebook;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the current profile as JSON in the access token's preference file under its own key. d()
 * writes the fields, and getCurrentProfile reads them back, giving null for absent names and URIs.
 */
public final class Profile {
    private static final String STORE = "com.facebook.AccessTokenManager.SharedPreferences";
    private static final String KEY = "com.facebook.ProfileManager.CachedProfile";

    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;
    private final Uri linkUri;
    private final Uri pictureUri;

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    /** The profile picture: the one given, else the Graph picture of the id. */
    public Uri c() {
        return pictureUri != null ? pictureUri : Uri.parse("https://graph.facebook.com/" + id + "/picture");
    }

    /** toJSONObject */
    public JSONObject d() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.putOpt("first_name", firstName);
            json.putOpt("middle_name", middleName);
            json.putOpt("last_name", lastName);
            json.putOpt("name", name);
            json.putOpt("link_uri", linkUri == null ? null : linkUri.toString());
            json.putOpt("picture_uri", pictureUri == null ? null : pictureUri.toString());
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public static Profile getCurrentProfile() {
        if (!FacebookSdk.isInitialized()) {
            return null;
        }
        String json = FacebookSdk.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            String link = o.optString("link_uri", null);
            String picture = o.optString("picture_uri", null);
            return new Profile(o.getString("id"), o.optString("first_name", null), o.optString("middle_name", null),
                    o.optString("last_name", null), o.optString("name", null),
                    link == null ? null : Uri.parse(link), picture == null ? null : Uri.parse(picture));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void setCurrentProfile(Profile profile) {
        android.content.SharedPreferences.Editor editor = FacebookSdk.getApplicationContext()
                .getSharedPreferences(STORE, Context.MODE_PRIVATE).edit();
        if (profile == null) {
            editor.remove(KEY);
        } else {
            editor.putString(KEY, profile.d().toString());
        }
        // Only the preferences change: unlike the real SDK, no profile-change broadcast is sent.
        editor.commit();
    }
}
