package qa;

/**
 * Told when a Firebase Auth task finishes: whether it succeeded, and the error when it did not.
 */
public interface h_2 {
    void onComplete(boolean ok, String msg);
}
