// Stand-in for the Moloco SDK (ad network, not rebuilt): the session the SDK's init call answers with.
package com.moloco.sdk

data class SdkSession(val appKey: String, val countryIso: String)
