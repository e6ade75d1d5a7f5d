/*
 * Emits a value fixed at construction to every subscriber, synchronously on the subscribing
 * thread, and never calls onError.
 */
package com.norvomex.base.util.rx;

public final class JustSingle<T> extends Single<T> {
    private final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    public void subscribeActual(ResultCallback<? super T> observer) {
        observer.onSuccess(this.value);
    }
}
