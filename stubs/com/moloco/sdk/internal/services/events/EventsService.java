// Stand-in for the Moloco SDK (ad network, not rebuilt): sends the SDK's events through its services.
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.internal.services.AppStorageService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.LooperProvider;
import com.moloco.sdk.internal.services.SessionStore;
import com.moloco.sdk.internal.services.TransportHolder;
import com.moloco.sdk.internal.services.usertracker.UserTrackerService;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdCacheService;

public final class EventsService {

    public final DeviceInfoService deviceInfo;
    public final TransportHolder transport;
    public final SessionStore sessionStore;
    public final AppStorageService appStorage;
    public final UserTrackerService userTracker;
    public final LooperProvider looper;
    public final Object protoEncoder;
    public final AdCacheService adCache;

    public EventsService(DeviceInfoService deviceInfo, TransportHolder transport, SessionStore sessionStore,
                         AppStorageService appStorage, UserTrackerService userTracker, LooperProvider looper,
                         Object protoEncoder, AdCacheService adCache) {
        this.deviceInfo = deviceInfo;
        this.transport = transport;
        this.sessionStore = sessionStore;
        this.appStorage = appStorage;
        this.userTracker = userTracker;
        this.looper = looper;
        this.protoEncoder = protoEncoder;
        this.adCache = adCache;
    }
}
