// Stand-in for the Google ID library (sign-in service, not served as the callers use it): the
// signed-in Google user (GoogleIdTokenCredential) under a renamed package, read from a credential's
// data bundle.
package identity;

import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike the real GoogleIdTokenCredential, there is no given name, family name or phone number
 * here.
 */
public class GoogleUser {
    public static final String BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    public static final String BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";
    public static final String BUNDLE_KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME";
    public static final String BUNDLE_KEY_PROFILE_PICTURE_URI = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI";

    private final String id;
    private final String idToken;
    private final String displayName;
    private final Uri photoUri;

    public GoogleUser(String id, String idToken, String displayName, Uri photoUri) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.photoUri = photoUri;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public static GoogleUser fromBundle(Bundle data) {
        String id = data.getString(BUNDLE_KEY_ID);
        String idToken = data.getString(BUNDLE_KEY_ID_TOKEN);
        if (id == null || idToken == null) {
            // The real createFrom throws GoogleIdTokenParsingException for such a bundle rather
            // than IllegalArgumentException.
            throw new IllegalArgumentException("The bundle holds no Google ID token credential");
        }
        Object picture = data.get(BUNDLE_KEY_PROFILE_PICTURE_URI);
        Uri photo = picture instanceof Uri ? (Uri) picture : picture != null ? Uri.parse(picture.toString()) : null;
        return new GoogleUser(id, idToken, data.getString(BUNDLE_KEY_DISPLAY_NAME), photo);
    }

    /** The data bundle of a credential for this user (what fromBundle reads). */
    public Bundle toBundle() {
        Bundle data = new Bundle();
        data.putString(BUNDLE_KEY_ID, id);
        data.putString(BUNDLE_KEY_ID_TOKEN, idToken);
        data.putString(BUNDLE_KEY_DISPLAY_NAME, displayName);
        data.putParcelable(BUNDLE_KEY_PROFILE_PICTURE_URI, photoUri);
        return data;
    }
}
