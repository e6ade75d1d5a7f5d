/*
 * Defines the suspending init call, which turns an app key, optional mediation details and a
 * recorder into either a session or an InitFailure.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.SdkSession
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.Result
import com.moloco.sdk.publisher.MediationInfo

public interface InitApi {
    /**
     * As an operator, an implementation is called like a function, for example api(key, null,
     * recorder).
     */
    public suspend operator fun invoke(
        appKey: String,
        mediationInfo: MediationInfo?,
        appLifecycleTrackerService: MetricsRecorder,
    ): Result<SdkSession, InitFailure>
}
