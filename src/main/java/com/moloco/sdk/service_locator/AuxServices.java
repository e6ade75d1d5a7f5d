/*
 * Holds one shared provider, sessionTracker, whose value comes from invoking a gi_2 factory built
 * with argument 2.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.gi_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AuxServices {
    @NotNull
    public static final LazyProvider sessionTracker = LazyProviders.create(new gi_2(2));

}
