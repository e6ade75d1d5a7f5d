/*
 * Checks whether a placement fits an interstitial request. It returns null when the placement is
 * acceptable and an AdShowError describing the mismatch otherwise.
 */
package app.adrequest

import common.AdShowError
import com.explorestack.protobuf.adcom.Placement
import io.bidmachine.AdPlacementConfig
import io.bidmachine.FullScreenAdRequestParameters

internal class InterstitialRequestParameters(config: AdPlacementConfig) :
    FullScreenAdRequestParameters(config) {
    /**
     * Rewarded placements are rejected first. After that, either an interstitial display placement
     * or a non-default video placement is enough to accept.
     */
    override fun checkPlacement(placement: Placement): AdShowError? {
        if (placement.reward) {
            return AdShowError.create("Rewarded placement used for interstitial placement")
        }
        val display = placement.display
        val displayIsInstl =
            display !== Placement.DisplayPlacement.getDefaultInstance() && display.instl
        if (displayIsInstl || placement.video !== Placement.VideoPlacement.getDefaultInstance()) {
            return null
        }
        return AdShowError.create("DisplayPlacement must have 'Instl' parameter - true. Or VideoPlacement must not be a default instance")
    }
}
