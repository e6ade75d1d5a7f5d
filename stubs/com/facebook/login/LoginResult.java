// Stand-in for the Facebook SDK (not rebuilt): what a login gave.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.HashSet;
import java.util.Set;

public final class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;
    private final Set<String> recentlyDeniedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> granted, Set<String> denied) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = new HashSet<>(granted);
        this.recentlyDeniedPermissions = new HashSet<>(denied);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        return recentlyGrantedPermissions;
    }

    public Set<String> getRecentlyDeniedPermissions() {
        return recentlyDeniedPermissions;
    }
}
