package qa;

/**
 * The result of reloading the signed-in Firebase user.
 */
public interface ReloadCallback {
    void onReload(boolean ok, String msg);
}
