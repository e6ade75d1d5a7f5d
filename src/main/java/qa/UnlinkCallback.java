package qa;

/**
 * The result of unlinking a channel from the signed-in Firebase user.
 */
public interface UnlinkCallback {
    void onUnlinked(String channel, boolean ok, String msg);
}
