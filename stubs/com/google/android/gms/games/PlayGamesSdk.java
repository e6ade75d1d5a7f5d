// Stand-in for Play Games Services (sign-in service, not served): SDK start.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {}

    public static void initialize(Context context) {
        GamesState.of(context).initialized = true;
    }
}
