/*
 * Wraps an app key and derives a versioned form by appending a fixed suffix.
 */
package com.moloco.sdk.internal.services.init

public data class CacheKey(public val appKey: String) {
    public fun versionedKey(): String = "${appKey}___v1"
}
