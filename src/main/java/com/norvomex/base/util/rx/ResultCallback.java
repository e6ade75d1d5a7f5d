package com.norvomex.base.util.rx;

/**
 * Receives the one result of a Single: a value or an error.
 */
public interface ResultCallback<T> {
    void onSuccess(T value);

    void onError(Throwable error);
}
