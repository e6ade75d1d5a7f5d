// Stand-in for the Moloco SDK (ad network, not rebuilt): why the SDK's init call failed.
package com.moloco.sdk.internal.services.init

data class InitFailure(val code: Int, val description: String)
