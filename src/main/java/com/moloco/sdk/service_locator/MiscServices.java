/*
 * Holds one provider, remoteConfig, whose value comes from invoking a u factory constructed with
 * argument 5.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.u;

import lazy.LazyProvider;
import lazy.LazyProviders;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MiscServices {
    @NotNull
    public static final LazyProvider remoteConfig = LazyProviders.create(new u(5));

}
