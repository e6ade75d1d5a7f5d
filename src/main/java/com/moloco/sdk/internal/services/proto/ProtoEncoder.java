package com.moloco.sdk.internal.services.proto;

import com.moloco.sdk.ProtoMessage;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a non-null string for every message.
 */
public interface ProtoEncoder {
    /**
     * Encodes the given message to a string.
     *
     * @param message message to be encoded.
     * @return the encoded string
     */
    @NotNull
    String encode(@NotNull ProtoMessage message);

}
