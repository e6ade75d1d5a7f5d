/*
 * Checks that the SDK's service holders build their lazy services and wire them together. The
 * lifecycle service observes the process lifecycle, its session analytics is the SDK core, and the
 * event collector's storage is the same TrackerStorage as lazyCache.
 */
package com.moloco.sdk.service_locator

import androidx.lifecycle.ProcessLifecycleOwner
import com.moloco.sdk.internal.services.AppLifecycleServiceImpl
import com.moloco.sdk.internal.services.TrackerStorage
import com.moloco.sdk.internal.services.usertracker.UserTrackerRepositoryImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {

    @Test
    fun servicesAreBuiltAndTheLifecycleServiceWatchesTheProcessForTheSdkCoresSession() {
        assertNotNull(CoreServices.getErrorReporter())
        assertNotNull(SdkServiceHolder.timerService.value)
        assertNotNull(SdkServiceHolder.networkClient.value)
        assertNotNull(EventsServices.adCache.value)
        // lazyCache has to be a TrackerStorage, the object the user tracker repository is checked
        // below to hold as its storage.
        assertTrue(ExtraServices.lazyCache.value is TrackerStorage)

        val lifecycleService = CoreServices.getCoreService() as AppLifecycleServiceImpl
        assertSame(ProcessLifecycleOwner.get().lifecycle, lifecycleService.lifecycle)
        // sdkCore.value is asserted non-null, and it has to be the very instance the lifecycle
        // service's session uses for analytics.
        assertSame(CoreServices.sdkCore.value!!, lifecycleService.session.analytics)
        assertSame(ExtraServices.lazyCache.value, (EventsServices.eventCollector.value as UserTrackerRepositoryImpl).storage)
    }
}
