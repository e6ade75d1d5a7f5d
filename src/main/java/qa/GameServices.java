package qa;

/**
 * The host's sign-in listener: each channel's login result, and the end of the platforms' set-up.
 */
public interface GameServices {
    void onLoginResult(String channel, boolean ok, String userId, String msg);

    void onPlatformsInitialized();
}
