package com.moloco.sdk.internal.services.init

import com.moloco.sdk.SdkSession
import com.moloco.sdk.internal.Result

/**
 * A class that holds the state of a fetch operation.
 */
public data class FetchState(public val sdkInitResult: Result<SdkSession, InitFailure>, public val fetchType: String)
