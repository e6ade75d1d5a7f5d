// Stand-in for the Moloco SDK (ad network, not rebuilt): the result of an SDK call: a value or a failure.
package com.moloco.sdk.internal

sealed class Result<out T, out E> {

    data class Success<T>(val value: T) : Result<T, Nothing>()

    data class Failure<E>(val value: E) : Result<Nothing, E>()
}
