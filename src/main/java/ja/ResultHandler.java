package ja;

/**
 * A single result handed back by an asynchronous platform call (for example whether a server
 * auth code was refreshed).
 */
public interface ResultHandler<T> {
    void onResult(T result);
}
