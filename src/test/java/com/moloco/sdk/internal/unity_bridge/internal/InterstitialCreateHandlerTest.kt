/*
 * Tests InterstitialCreateHandler, the callback given to Moloco.createInterstitial. It loads the
 * created ad with the given markup, keeps it in UnityBridgeState2.interstitialAds under its unit
 * id and posts the load result to the Unity load callback. Each test makes a new UnityBridgeState2
 * and idles the main looper to deliver the posted callbacks. It then checks the logged events and
 * the cache.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Looper
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.Moloco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialCreateHandlerTest {

    /**
     * Callback calls in delivery order, as "kind unit message".
     */
    private val events = mutableListOf<String>()

    private val loadCallback = object : MolocoUnityLoadCallback {
        override fun onAdLoadSuccess(adUnitId: String) {
            events.add("loaded $adUnitId")
        }

        override fun onAdLoadFailed(adUnitId: String, errorMessage: String) {
            events.add("failed $adUnitId $errorMessage")
        }
    }

    private val showCallback = object : MolocoUnityShowCallback {
        override fun onAdShowSuccess(adUnitId: String) {
            events.add("shown $adUnitId")
        }

        override fun onAdShowFailed(adUnitId: String, errorMessage: String) {
            events.add("show failed $adUnitId")
        }

        override fun onAdClicked(adUnitId: String) {
            events.add("clicked $adUnitId")
        }

        override fun onAdHidden(adUnitId: String) {
            events.add("hidden $adUnitId")
        }
    }

    @Before
    fun initialise() {
        Moloco.initialize("app-key")
    }

    private fun create(state: UnityBridgeState2, adUnitId: String, markup: String) {
        // Each create gets its own handler from createHandler; the idling in the tests shows its
        // posts run on the main looper.
        val handler = UnityBridgeState2.createHandler()
        Moloco.createInterstitial(adUnitId, InterstitialCreateHandler(handler, state, adUnitId, markup, loadCallback))
    }

    @Test
    fun createdAdLoadsIsCachedAndShowsThroughPostedCallbacks() {
        val state = UnityBridgeState2()

        create(state, "unit-1", "{\"ad\":1}")
        // Callbacks are posted, not called at once.
        assertEquals(emptyList<String>(), events)
        // Idling the main looper runs the posted load callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded unit-1"), events)
        val ad = state.interstitialAds["unit-1"]!!
        assertTrue(ad.isLoaded())

        // Show events go through UnityShowListener on a separate handler and also need the looper
        // idled before they are logged.
        ad.show(UnityShowListener(UnityBridgeState2.createHandler(), showCallback))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("shown unit-1", events.last())
    }

    @Test
    fun aLoadedAdIsReusedAndAnUnloadedOneReplaced() {
        val state = UnityBridgeState2()
        create(state, "unit-1", "{\"ad\":1}")
        shadowOf(Looper.getMainLooper()).idle()
        val first = state.interstitialAds["unit-1"]!!

        // A second create for a unit whose cached ad is loaded keeps that ad and still reports
        // loaded.
        create(state, "unit-1", "{\"ad\":2}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded unit-1", "loaded unit-1"), events)
        assertSame(first, state.interstitialAds["unit-1"])

        // destroy() leaves the cached ad unloaded, so the next create replaces it with a new ad
        // that loads.
        first.destroy()
        create(state, "unit-1", "{\"ad\":3}")
        shadowOf(Looper.getMainLooper()).idle()
        val second = state.interstitialAds["unit-1"]!!
        assertTrue(second !== first && second.isLoaded())
        assertFalse(first.isLoaded())
    }

    @Test
    fun createAndLoadFailuresArePostedAndLeaveTheCache() {
        val state = UnityBridgeState2()
        // The empty unit id fails at creation with INVALID_AD_UNIT_ID, which is why the logged
        // line has two spaces. The empty markup fails at load with AD_LOAD_FAILED, and neither ad
        // enters the cache.
        create(state, "", "{\"ad\":1}")
        create(state, "unit-2", "")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("failed  INVALID_AD_UNIT_ID", events[0])
        assertTrue(events[1].startsWith("failed unit-2 MolocoAdError(adUnitId=unit-2, errorType=AD_LOAD_FAILED"))
        assertTrue(state.interstitialAds.isEmpty())
    }
}
