/*
 * Holds static providers for timer, network and cache values plus a shared factory reference,
 * alongside a single INSTANCE of the class itself.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.ii_2;
import com.ironsource.ji_2;
import com.ironsource.ki_2;
import com.moloco.sdk.internal.ComponentFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SdkServiceHolder {
    @NotNull
    public static final SdkServiceHolder INSTANCE = new SdkServiceHolder();
    @NotNull
    public static final LazyProvider timerService = LazyProviders.create(new ii_2(4));
    @NotNull
    public static final LazyProvider networkClient = LazyProviders.create(new ji_2(4));
    @NotNull
    public static final LazyProvider cacheManager = LazyProviders.create(new ki_2(4));

    /**
     * Starts null; volatile makes a write from one thread visible to readers on others, but a
     * check followed by a set is still not atomic.
     */
    @Nullable
    public static volatile ComponentFactory cachedFactory;

}
