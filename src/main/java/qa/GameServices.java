package qa;

import auth.LoginCallback;

/**
 * The host's sign-in listener: each channel's login result, a channel's sign-out, and the end of
 * the platforms' set-up. The platforms also use it as their default LoginCallback.
 */
public interface GameServices extends LoginCallback {
    void onLoginResult(String channel, boolean ok, String userId, String msg);

    void onLogout(String channel);

    void onPlatformsInitialized();
}
