// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's init call. Without a server it answers from the
// app key alone: a blank key fails, any other gives a session for it.
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.SdkSession
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.Result
import com.moloco.sdk.publisher.MediationInfo

class InitApiImpl : InitApi {

    override suspend operator fun invoke(
        appKey: String,
        mediationInfo: MediationInfo?,
        appLifecycleTrackerService: MetricsRecorder,
    ): Result<SdkSession, InitFailure> =
        if (appKey.isBlank()) {
            Result.Failure(InitFailure(400, "App key is blank"))
        } else {
            Result.Success(SdkSession(appKey, ""))
        }
}
