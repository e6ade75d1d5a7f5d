/*
 * Immutable value holding two storage byte counts, with equality, hashing and text all built from
 * both fields, so two instances with the same counts compare equal and hash alike.
 */
package com.moloco.sdk.internal.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Internal model which contains storage info.
 */

@StabilityInferred(parameters = 1)
public final class StorageInfo {

    public final long availableBytes;

    public final long totalBytes;

    public StorageInfo(long availableBytes, long totalBytes) {
        this.availableBytes = availableBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    @NotNull
    public String toString() {
        return "StorageInfo(availableBytes=" + this.availableBytes + ", totalBytes=" + this.totalBytes + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity check returns early before any field comparison.
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test and returns false, and because the class is
        // final no subclass can make equality asymmetric.
        if (!(other instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) other;
        return this.availableBytes == storageInfo.availableBytes && this.totalBytes == storageInfo.totalBytes;
    }

    @Override
    public int hashCode() {
        // Combines the counts as 31 times the hash of availableBytes plus the hash of totalBytes,
        // for example 1 and 2 bytes give 31*1+2 = 33.
        return (Long.hashCode(this.availableBytes) * 31) + Long.hashCode(this.totalBytes);
    }
}
