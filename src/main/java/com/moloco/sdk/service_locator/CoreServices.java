/*
 * Holds providers for core services whose factories depend on each other across holders. Reading
 * lifecycleService invokes SecondaryServiceFactory(0), which reads sessionService; that invokes
 * ServiceFactory(0), which reads sdkCore and ContextServices.appInfo, so one lookup can set off
 * the whole chain.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.t;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.ij_2;
import com.ironsource.xh_2;
import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.AppLifecycleService;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CoreServices {

    @NotNull
    public static final LazyProvider sdkCore = LazyProviders.create(new xh_2(3));
    @NotNull
    public static final LazyProvider sessionService = LazyProviders.create(new ServiceFactory(0));
    @NotNull
    public static final LazyProvider lifecycleService = LazyProviders.create(new SecondaryServiceFactory(0));

    @NotNull
    public static final LazyProvider errorReporter = LazyProviders.create(new ij_2(1));

    @NotNull
    public static final LazyProvider appState = LazyProviders.create(new t(4));

    @NotNull
    public static AppLifecycleService getCoreService() {
        // Returns the lifecycle service cast to AppLifecycleService; its factory calls
        // ProcessLifecycleOwner.get(), so that lifecycle owner must be reachable at that point.
        return (AppLifecycleService) lifecycleService.getValue();
    }

    @NotNull
    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReporter.getValue();
    }
}
