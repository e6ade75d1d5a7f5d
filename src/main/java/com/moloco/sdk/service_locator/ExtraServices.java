/*
 * Holds lazyCache, which ServiceFactory case 1 reads and casts to TrackerStorage when building the
 * user tracker repository.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.xh_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ExtraServices {
    @NotNull
    public static final LazyProvider lazyCache = LazyProviders.create(new xh_2(4));
}
