package com.norvomex.base.util.rx;

/**
 * A Single's subscriber written as an anonymous class where the name ResultCallback is taken.
 */
public interface SingleCallback<T> extends ResultCallback<T> {
}
