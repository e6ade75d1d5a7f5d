/*
 * Checks that an InterstitialAdRequest built from the interstitial placement config accepts
 * display placements marked instl and video placements, and rejects rewarded placements and
 * placements that are neither. checkPlacement returns null when it accepts a placement and an
 * AdShowError with a message when it rejects one.
 */
package app.adrequest

import com.explorestack.protobuf.adcom.Placement
import common.AdShowError
import io.bidmachine.AdPlacementConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InterstitialAdRequestTest {

    private val request = InterstitialAdRequest.Builder(AdPlacementConfig.interstitialBuilder().build()).build()

    /**
     * Cast to a nullable AdShowError: null means the placement is accepted.
     */
    private fun check(placement: Placement) = request.parameters.checkPlacement(placement) as AdShowError?

    private fun display(instl: Boolean) = Placement.DisplayPlacement.newBuilder().setInstl(instl).build()

    @Test
    fun builtRequestAcceptsOnlyInterstitialPlacements() {
        assertTrue(request is InterstitialAdRequest)
        assertNull(check(Placement.newBuilder().setDisplay(display(true)).build()))
        // Only the video field is set, with nothing inside it, and this passes.
        assertNull(check(Placement.newBuilder().setVideo(Placement.VideoPlacement.newBuilder().build()).build()))

        assertEquals(
            "Rewarded placement used for interstitial placement",
            check(Placement.newBuilder().setReward(true).setDisplay(display(true)).build())!!.message,
        )
        val notInterstitial = "DisplayPlacement must have 'Instl' parameter - true. Or VideoPlacement must not be a default instance"
        assertEquals(notInterstitial, check(Placement.newBuilder().setDisplay(display(false)).build())!!.message)
        // A placement with neither display nor video gets the same message as a display with instl
        // false.
        assertEquals(notInterstitial, check(Placement.getDefaultInstance())!!.message)
    }
}
