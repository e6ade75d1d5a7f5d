/*
 * Function0 that chooses what to build from the id passed at construction, so one class can back
 * several providers. Ids 0 and 1 build services from other providers' values, ids 2 through 7
 * return static factory results, and any other id falls to the default branch.
 */
package com.moloco.sdk.service_locator;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.inmobi.media.P6;
import com.inmobi.media.X3;
import com.inmobi.media.pi_2;
import com.moloco.sdk.internal.services.AdSession2;
import com.moloco.sdk.internal.services.AppLifecycleServiceImpl;
import com.moloco.sdk.internal.services.usertracker.UserTrackerDefaults;
import com.moloco.sdk.internal.services.usertracker.UserTrackerRepository;
import com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl;

import kotlin.jvm.functions.Function0;

import yads.jc;
import yads.po0;
import yads.rd0;
import yads.xd3;

/**
 * Factory whose result depends on the id it was created with.
 */
public final class SecondaryServiceFactory implements Function0 {
    /**
     * Fixed at construction and read on every invoke, so every call with the same id takes the
     * same branch.
     */
    public final int classId;

    public SecondaryServiceFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // CoreServices.lifecycleService uses this id; it ties the process-wide lifecycle
                // to the session service.
                return new AppLifecycleServiceImpl(ProcessLifecycleOwner.get().getLifecycle(), (AdSession2) CoreServices.sessionService.getValue());
            case 1:
                // EventsServices.usertrackerStore uses this id; the repository comes from
                // eventCollector, which ServiceFactory(1) builds.
                return new UserTrackerServiceImpl(new UserTrackerDefaults(), (UserTrackerRepository) EventsServices.eventCollector.getValue());
            case 2:
                return jc.a();
            case 3:
                return po0.f();
            case 4:
                return rd0.a();
            case 5:
                return xd3.c();
            case 6:
                return P6.f();
            case 7:
                return X3.b();
            // Negative ids and ids above 7 land here, so a mistyped id yields pi_2.c() without any
            // error.
            default:
                return pi_2.c();
        }
    }
}
