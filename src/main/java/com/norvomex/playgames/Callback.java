/*
 * Generic single-method interface that receives one result of type T.
 */
package com.norvomex.playgames;

public interface Callback<T> {

    void onResult(T result);
}
