// Stand-in for Play Games Services (sign-in service, not served): a player.
package com.google.android.gms.games;

import android.net.Uri;

public final class Player {
    private final String id;
    private final String name;
    private final Uri icon;

    Player(String id, String name, Uri icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getPlayerId() {
        return id;
    }

    public String getDisplayName() {
        return name;
    }

    public Uri getIconImageUri() {
        return icon;
    }
}
