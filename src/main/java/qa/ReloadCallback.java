package qa;

/**
 * The result of reloading the Firebase user.
 */
public interface ReloadCallback {
    void onReload(boolean ok, String msg);
}
