// Stand-in for the Moloco SDK (ad network, not rebuilt): what the publisher is told about an ad.
package com.moloco.sdk.publisher

data class AdInfo(val adUnitId: String)

fun createAdInfo(adUnitId: String): AdInfo = AdInfo(adUnitId)
