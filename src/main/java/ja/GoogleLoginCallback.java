package ja;

/**
 * Told when a Google credential step has finished, whatever its outcome, so the next step can
 * start.
 */
public interface GoogleLoginCallback {
    void onFinished();
}
