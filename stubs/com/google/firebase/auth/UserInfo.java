// Stand-in for Firebase Auth (not served): one provider's view of a user.
package com.google.firebase.auth;

import android.net.Uri;

public class UserInfo {
    private final String providerId;
    private final String uid;
    private final String email;
    private final String displayName;
    private final String photoUrl;

    UserInfo(String providerId, String uid, String email, String displayName, String photoUrl) {
        this.providerId = providerId;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
