package qa;

/**
 * The result of one sign-in or link: the channel, whether it succeeded, the user id where the
 * platform gives one, and a message (the error on failure).
 */
public interface LoginCallback {
    void onLoginResult(String channel, boolean ok, String userId, String msg);
}
