/*
 * Groups static providers for context-level services and exposes accessors that read and cast
 * their values. getConfigService reads appInfo, and ServiceFactory case 0 calls it while building
 * AdSession2, so appInfo is pulled in whenever sessionService is.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.ni_2;
import com.ironsource.oi_2;
import com.ironsource.pi_2;
import com.ironsource.qi_2;
import com.ironsource.xi_2;
import com.moloco.sdk.internal.SdkLogger;
import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.ConfigService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ContextServices {
    @NotNull
    public static final LazyProvider appInfo = LazyProviders.create(new ni_2(5));
    @NotNull
    public static final LazyProvider protoEncoder = LazyProviders.create(new oi_2(3));
    @NotNull
    public static final LazyProvider threadLooper = LazyProviders.create(new xi_2(3));
    @NotNull
    public static final LazyProvider sdkLogger = LazyProviders.create(new pi_2(4));
    @NotNull
    public static final LazyProvider eventBus = LazyProviders.create(new qi_2(3));

    /**
     * Builds a new ExternalLinkHandler on every call from the context returned by
     * AndroidContextProvider, instead of going through a provider.
     */
    @NotNull
    public static ExternalLinkHandler createAndroidContext() {
        return new ExternalLinkHandler(AndroidContextProvider.getContext(null));
    }

    @NotNull
    public static ConfigService getConfigService() {
        // Casts whatever appInfo yields, so a value that is not a ConfigService throws
        // ClassCastException here.
        return (ConfigService) appInfo.getValue();
    }

    @NotNull
    public static SdkLogger getLogger() {
        return (SdkLogger) sdkLogger.getValue();
    }

}
