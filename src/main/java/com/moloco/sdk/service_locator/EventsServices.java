/*
 * Builds the events service from values spread across several provider holders and holds the
 * user-tracking providers it feeds. createEventsService reads eight providers from
 * StorageServices, TransportServices, ContextServices and this class, casting each to the matching
 * constructor parameter type.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.ij_2;
import com.moloco.sdk.internal.services.AppStorageService;
import com.moloco.sdk.internal.services.LooperProvider;
import com.moloco.sdk.internal.services.TransportHolder;
import com.moloco.sdk.internal.services.events.EventsService;
import com.moloco.sdk.internal.services.proto.ProtoEncoder;
import com.moloco.sdk.internal.services.usertracker.UserTrackerService;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdCacheService;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EventsServices {
    @NotNull
    public static final LazyProvider eventCollector = LazyProviders.create(new ServiceFactory(1));
    /**
     * Its factory, SecondaryServiceFactory(1), reads eventCollector, which in turn reads
     * ExtraServices.lazyCache, so resolving this provider resolves both of them.
     */
    @NotNull
    public static final LazyProvider usertrackerStore = LazyProviders.create(new SecondaryServiceFactory(1));
    @NotNull
    public static final LazyProvider adCache = LazyProviders.create(new ij_2(2));

    @NotNull
    public static EventsService createEventsService() {
        // Makes a new EventsService on each call; only the arguments come from providers, and a
        // wrong type from any of them fails with ClassCastException at its cast.
        return new EventsService(StorageServices.getDeviceInfo(), (TransportHolder) TransportServices.transportHolder.getValue(), StorageServices.getSessionStore(), (AppStorageService) StorageServices.appStorage.getValue(), (UserTrackerService) usertrackerStore.getValue(), (LooperProvider) ContextServices.threadLooper.getValue(), (ProtoEncoder) ContextServices.protoEncoder.getValue(), (AdCacheService) adCache.getValue());
    }

}
