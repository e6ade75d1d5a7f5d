package com.norvomex.base.util.rx;

/**
 * Returned by Single.subscribe: dispose() stops later deliveries to that subscriber.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
