/*
 * Tests AdPool, which holds reserved ads per format and assigns them to network ad units, and the
 * adapters that load the ad assigned to a unit and forward its events to the network callback.
 * Both callbacks log their calls as strings, so the assertions check the order of the calls. The
 * first test covers adapters over an AdSource's pool, including both refusal errors. The second
 * covers assignment order, duplicates, freeing and removal.
 */
package bidmachine.ads

import android.content.Context
import android.view.View
import common.AdShowError
import io.bidmachine.AdsFormat
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import log.VisibilitySource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unified.AdInfoProvider
import unified.UnifiedAdLoadCallback
import unified.UnifiedAdParams
import unified.UnifiedBannerCallback

@RunWith(RobolectricTestRunner::class)
class AdPoolTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val contextProvider = ContextProvider { context }
    private val params = object : UnifiedAdParams {}
    private val adInfo = object : AdInfoProvider {}
    private val events = mutableListOf<String>()

    private val bannerCallback = object : UnifiedBannerCallback {
        override fun onAdLoaded(adView: View) { events.add("loaded ${adView.tag}") }
        override fun setVisibilitySource(source: VisibilitySource) { events.add("visibility $source") }
        override fun onAdClicked() { events.add("clicked") }
        override fun onAdExpired() { events.add("expired") }
        override fun onAdShown() { events.add("shown") }
        override fun onError(error: AdShowError) { events.add("error ${error.message}") }
    }

    private val loadCallback = object : UnifiedAdLoadCallback {
        override fun onAdLoaded() { events.add("loaded") }
        override fun onAdClicked() { events.add("clicked") }
        override fun onAdExpired() { events.add("expired") }
        override fun onAdShown() { events.add("shown") }
        override fun onError(error: AdShowError) { events.add("error ${error.message}") }
    }

    /**
     * The view's tag carries the name, so onAdLoaded logs which ad was served.
     */
    private fun banner(name: String) = InternalBannerAd(View(context).apply { tag = name }, true)

    @Test
    fun networkAdaptersServeTheAdsReservedForTheirUnits() {
        val source = AdSource("Banner")
        val first = banner("first")
        val second = banner("second")
        source.adPool.addAd(second)
        source.adPool.addAd(first)
        val unit = NetworkAdUnit("unit-1")
        // Assignment follows creation order, not the order of addAd: first was built before
        // second, so it is assigned even though it was added later.
        assertSame(first, source.adPool.assignAd(unit, AdsFormat.Banner))

        val adapter = NetworkAdAdapter(source)
        // Loading for the unit finds first and attaches the adapter as its listener. The callback
        // then receives the visibility source and after that the loaded view.
        adapter.load(contextProvider, bannerCallback, params, adInfo, unit)
        // The ad's own events now reach the network's callback.
        first.listener.get()!!.onAdShown()
        assertEquals(listOf("visibility BidMachine", "loaded first", "shown"), events)
        first.state = AdResultSlot.State.Shown
        first.extras["k"] = "v"
        // The adapter's extras reflect the entry put on the ad after loading.
        assertEquals(mapOf("k" to "v"), adapter.extras)
        // Releasing the shown ad sets its state to Closed, and the adapter then reports no extras.
        adapter.release()
        assertEquals(AdResultSlot.State.Closed, first.state)
        assertNull(adapter.extras)

        // A unit nothing was reserved for, or one holding an ad of another kind, is refused.
        events.clear()
        NetworkAdAdapter(source).load(contextProvider, bannerCallback, params, adInfo, NetworkAdUnit("unit-2"))
        val nativeAd = InternalNativeAd()
        source.adPool.addAd(nativeAd)
        val nativeUnit = NetworkAdUnit("native-1")
        source.adPool.assignAd(nativeUnit, AdsFormat.Native)
        // The ad reserved for nativeUnit is native, which this banner callback's adapter refuses
        // with the second error. Each refusal arrives through onError, not onAdLoaded.
        NetworkAdAdapter(source).load(contextProvider, bannerCallback, params, adInfo, nativeUnit)
        assertEquals(
            listOf(
                "error Can't find reserved InternalAd by NetworkAdUnit",
                "error InternalAd object has an incompatible ad type",
            ),
            events,
        )

        // The native adapter serves the native ad through its load callback.
        events.clear()
        // nativeAdapter loads nativeUnit through the load callback, and the ad's click reaches
        // that callback after loaded.
        val nativeAdapter = BannerAdAdapter(source)
        nativeAdapter.load(contextProvider, loadCallback, params, adInfo, nativeUnit)
        nativeAd.listener.get()!!.onAdClicked()
        assertEquals(listOf("loaded", "clicked"), events)
        // The callback given to load is kept as both loaderCallback and callback.
        assertSame(nativeAdapter.loaderCallback, nativeAdapter.callback)
    }

    @Test
    fun poolAssignsTheOldestFreeAdOfTheFormat() {
        val pool = AdPool("Banner")
        val ads = List(3) { banner("ad$it") }
        pool.addAd(ads[2])
        pool.addAd(ads[0])
        pool.addAd(ads[1])
        // Adding ads[0] twice and adding a native ad still leaves three banners reserved: a
        // duplicate is not counted again and other formats are counted separately.
        pool.addAd(ads[0])
        pool.addAd(InternalNativeAd())
        assertEquals(3, pool.countReserved(AdsFormat.Banner))

        val units = List(4) { NetworkAdUnit("u$it") }
        assertSame(ads[0], pool.assignAd(units[0], AdsFormat.Banner))
        assertSame(ads[1], pool.assignAd(units[1], AdsFormat.Banner))
        // The newest free ad is the one offered as available.
        assertSame(ads[2], pool.findAvailableAd(AdsFormat.Banner))
        assertEquals(2, pool.countAssigned(AdsFormat.Banner))

        // A unit let go frees its ad for the next unit; a removed ad leaves its unit.
        pool.unassignUnit(units[0])
        // unassignUnit freed ads[0], and as the oldest free banner it goes to units[2] ahead of
        // ads[2].
        assertSame(ads[0], pool.assignAd(units[2], AdsFormat.Banner))
        pool.removeAd(ads[1])
        // Removing ads[1] also clears units[1]'s assignment.
        assertNull(pool.getAdForUnit(units[1]))
        assertSame(ads[2], pool.assignAd(units[3], AdsFormat.Banner))
        // units[1] finds no free banner: ads[0] and ads[2] are taken and ads[1] is gone.
        assertNull(pool.assignAd(units[1], AdsFormat.Banner))
        // Two are reserved, ads[0] and ads[2], and both are assigned.
        assertEquals(listOf(2, 2), listOf(pool.countReserved(AdsFormat.Banner), pool.countAssigned(AdsFormat.Banner)))
    }
}
