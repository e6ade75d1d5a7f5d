/*
 * A function whose apply may throw a checked exception; map turns any such exception into onError.
 */
package com.norvomex.base.util.rx;

public interface ThrowingFunction<T, R> {
    R apply(T value) throws Exception;
}
