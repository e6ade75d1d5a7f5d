/*
 * Function0 whose built value depends on the id fixed at construction, letting one class serve
 * several providers. Id 0 builds AdSession2 from sdkCore and the config service, id 1 builds the
 * user tracker repository from ExtraServices.lazyCache, ids 2 through 11 return static factory
 * results, and every other id takes the default branch.
 */
package com.moloco.sdk.service_locator;

import com.chartboost.sdk.impl.bh_2;
import com.inmobi.media.P6;
import com.moloco.sdk.internal.services.AdSession2;
import com.moloco.sdk.internal.services.TrackerStorage;
import com.moloco.sdk.internal.services.analytics.AnalyticsService;
import com.moloco.sdk.internal.services.usertracker.UserTrackerRepositoryImpl;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

import yads.d54;
import yads.rd0;
import yads.y81;
import yads.zd5;

/**
 * Factory whose result depends on the id it was created with.
 */
public final class ServiceFactory implements Function0 {
    public final int classId;

    public ServiceFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // CoreServices.sessionService uses id 0; reading sdkCore and appInfo here means
                // both resolve before the session object exists.
                return new AdSession2((AnalyticsService) CoreServices.sdkCore.getValue(), ContextServices.getConfigService());
            case 1:
                // EventsServices.eventCollector uses id 1, and SecondaryServiceFactory(1) passes
                // this repository to UserTrackerServiceImpl.
                return new UserTrackerRepositoryImpl((TrackerStorage) ExtraServices.lazyCache.getValue());
            case 2:
                return HandleInvocationsFromAdViewer.r();
            case 3:
                return ServiceProvider.b1();
            case 4:
                return ServiceProvider.S1();
            case 5:
                return ServiceProvider.C();
            case 6:
                return bh_2.b();
            case 7:
                return com.chartboost.sdk.impl.l0.s();
            case 8:
                return d54.a();
            case 9:
                return rd0.b();
            case 10:
                return y81.a();
            case 11:
                return zd5.a();
            // Any id outside 0 to 11, such as 12 or -1, returns P6.d() instead of failing.
            default:
                return P6.d();
        }
    }
}
