package com.norvomex.base.util;

/**
 * Function interface mapping a value of type T to a value of type R.
 *
 * @param <T> Input type
 * @param <R> Output type
 */
public interface Mapper<T, R> {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    R apply(T input);
}
