/*
 * Builds interstitial ad requests. Builder.createAdRequestParameters wraps the builder's current
 * placement config in InterstitialRequestParameters. build then casts the parameters it is given
 * back to FullScreenAdRequestParameters and wraps them in an InterstitialAdRequest.
 */
package app.adrequest

import io.bidmachine.AdContentType
import io.bidmachine.AdFormat
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequest
import io.bidmachine.AdRequestParameters
import io.bidmachine.FullScreenAdRequest
import io.bidmachine.FullScreenAdRequestParameters

class InterstitialAdRequest internal constructor(parameters: FullScreenAdRequestParameters) :
    FullScreenAdRequest<InterstitialAdRequest?>(parameters) {
    class Builder : FullScreenRequestBuilder {

        /**
         * Without an explicit config, the builder starts from the default interstitial placement
         * config.
         */
        @Deprecated("3.5.0")
        constructor() : super(AdPlacementConfig.interstitialBuilder().build())

        constructor(config: AdPlacementConfig) : super(config)

        override fun build(parameters: AdRequestParameters): AdRequest {
            // The cast throws ClassCastException for any other parameter type. Parameters from
            // createAdRequestParameters always pass, because InterstitialRequestParameters extends
            // FullScreenAdRequestParameters.
            val parameters1: FullScreenAdRequestParameters = parameters as FullScreenAdRequestParameters
            return InterstitialAdRequest(parameters1)
        }

        override fun createAdRequestParameters(): AdRequestParameters {
            val adPlacementConfig: AdPlacementConfig = this.adPlacementConfig
            return InterstitialRequestParameters(adPlacementConfig)
        }

        @Deprecated("3.5.0")
        override fun setAdContentType(type: AdContentType): FullScreenRequestBuilder {
            // Replaces the whole config with a copy whose format is an interstitial of the given
            // content type, so later createAdRequestParameters calls pick up the new format.
            adPlacementConfig = adPlacementConfig.newBuilder(AdFormat.createInterstitial(type)).build()
            return this
        }
    }
}
