/*
 * Holds providers for device info, session, key-value, app and file storage values, each created
 * from its own factory, and gives typed getters for device info and the session store.
 * EventsServices.createEventsService reads deviceInfo, sessionStore and appStorage from here.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.w;
import androidx.room.x;
import androidx.room.y;
import androidx.sqlite.db.framework.d;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.hi_2;
import com.moloco.sdk.internal.services.d0;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.SessionStore;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StorageServices {
    @NotNull
    public static final LazyProvider deviceInfo = LazyProviders.create(new w(2));
    @NotNull
    public static final LazyProvider sessionStore = LazyProviders.create(new x(3));
    @NotNull
    public static final LazyProvider keyValueStore = LazyProviders.create(new y(3));

    /**
     * Has no getter; EventsServices reads it directly and casts it to AppStorageService.
     */
    @NotNull
    public static final LazyProvider appStorage = LazyProviders.create(new com.chartboost.sdk.internal.interruption.b(4));
    @NotNull
    public static final LazyProvider fileStorage = LazyProviders.create(new d(5));

    /**
     * androidx.sqlite.db.framework.e stays out of the build (it reads a synthetic member of
     * sqlite-framework); this lambda is its kind 4.
     */
    @NotNull
    public static final LazyProvider storageTracker = LazyProviders.create(() -> new d0(com.moloco.sdk.internal.android_context.b.a(null)));

    @NotNull
    public static final LazyProvider storageInfo = LazyProviders.create(new hi_2(4));

    /**
     * Throws ClassCastException if deviceInfo yields anything other than a DeviceInfoService.
     */
    @NotNull
    public static DeviceInfoService getDeviceInfo() {
        return (DeviceInfoService) deviceInfo.getValue();
    }

    @NotNull
    public static SessionStore getSessionStore() {
        return (SessionStore) sessionStore.getValue();
    }
}
