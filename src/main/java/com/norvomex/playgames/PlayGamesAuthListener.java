/*
 * Bridges an auth change to an auth-code callback by passing the stored target and flag to
 * VerifyResultCallback.notifyAuthResult.
 */
package com.norvomex.playgames;

public final class PlayGamesAuthListener implements PlayGamesAuth.PlayerCallback {

    public final PlayGamesAuth.AuthCodeCallback auth;

    public PlayGamesAuthListener(PlayGamesAuth.AuthCodeCallback eventTarget) {
        this.auth = eventTarget;
    }

    @Override
    public final void onAuthChanged(boolean result) {
        VerifyResultCallback.notifyAuthResult(auth, result);
    }
}
