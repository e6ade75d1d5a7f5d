package auth;

/**
 * The result of a sign-in: the channel, whether it succeeded, the user id and a message.
 */
public interface LoginCallback {
    void onLoginResult(String channel, boolean ok, String userId, String msg);
}
