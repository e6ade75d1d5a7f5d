package qa;

/**
 * The result of unlinking a sign-in channel from the Firebase user.
 */
public interface UnlinkCallback {
    void onUnlinked(String channel, boolean ok, String msg);
}
