package callback;

/**
 * Receives two results at once (for example an achievement id and its step).
 */
public interface PairCallback<A, B> {
    void onResult(A first, B second);
}
