package com.moloco.sdk.internal.services.init;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Listener used by the initialization flow.
 */
public interface InitListener2 {

    /**
     * Called with a time value.
     *
     * @param millis The time value.
     */
    @Nullable
    Unit onTick(long millis);

    /**
     * Called with an initialization result and a time value.
     *
     * @param result The initialization result.
     * @param millis The time value.
     */
    @Nullable
    Unit onTickWith(@NotNull InitResult result, long millis);
}
