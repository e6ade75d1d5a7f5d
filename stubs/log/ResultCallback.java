// Stand-in for the BidMachine SDK (ad network, not rebuilt): how an SDK request reports its outcome.
package log;

public interface ResultCallback {

    /** Told once per request: the result on success, the error otherwise. */
    interface Listener {

        void onSuccess(Object result);

        void onError(Object error);
    }
}
