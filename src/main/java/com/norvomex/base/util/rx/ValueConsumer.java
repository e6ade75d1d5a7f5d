/*
 * A callback that receives one value and returns nothing, usable as a lambda target.
 */
package com.norvomex.base.util.rx;

public interface ValueConsumer<T> {
    void accept(T value);
}
