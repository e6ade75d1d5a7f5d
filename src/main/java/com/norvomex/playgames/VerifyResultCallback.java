/*
 * Handles the background verification's outcome on the main thread and finishes the auth code step
 * of login. A true result starts a player fetch, and that fetch's success becomes the reported
 * outcome. A false result, or an error from the verification, reports failure with "verify failed"
 * after tracking it.
 */
package com.norvomex.playgames;

import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.util.rx.ResultCallback;

class VerifyResultCallback implements ResultCallback<Boolean> {
    final PlayGamesAuth owner;
    final PlayGamesAuth.AuthCodeCallback callback;

    public VerifyResultCallback(PlayGamesAuth owner, PlayGamesAuth.AuthCodeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public static void notifyAuthResult(PlayGamesAuth.AuthCodeCallback callback, boolean success) {
        deliverAuthResult(callback, success);
    }

    private static void deliverAuthResult(PlayGamesAuth.AuthCodeCallback callback, boolean success) {
        callback.onAuthResult(success, null);
    }

    @Override
    public void onSuccess(Boolean verified) {
        TrackerManager.getInstance().trackText("PlayGames_Auth", verified ? "中台校验成功" : "中台校验失败", verified ? LogLevel.NORMAL : LogLevel.ERROR, "" + PlayGamesAuth.getServerAuthCodeOf(this.owner));
        if (verified) {
            // Verification alone does not complete login: the player fetch must also succeed, and
            // its result reaches the callback with no error text.
            PlayGamesAuth.fetchCurrentPlayerFor(this.owner, success -> notifyAuthResult(callback, success));
        } else if (this.callback != null) {
            this.callback.onAuthResult(false, "verify failed");
        }

    }

    @Override
    public void onError(Throwable error) {
        TrackerManager.getInstance().trackText("PlayGames_Auth", "中台校验失败", LogLevel.ERROR, "" + PlayGamesAuth.getServerAuthCodeOf(this.owner));
        if (this.callback != null) {
            this.callback.onAuthResult(false, "verify failed");
        }

    }

}
