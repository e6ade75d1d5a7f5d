/*
 * Keeps the suspended state of InitApiImpl.invoke between resumptions, including the receiver,
 * arguments, recorder, metric, services, config and the latest result. Each resume stores the
 * incoming result, marks label and re-enters invoke with null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.internal.services.init

import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.services.AppInfo
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.publisher.MediationInfo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "InitApi.kt",
    lineNumbers = [70, 172, 114],
    methodName = "invoke",
    className = "com.moloco.sdk.internal.services.init.InitApiImpl"
)
internal class InvokeContinuation(val outer: InitApiImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    lateinit var owner: InitApiImpl
    var firstArg: Any? = null
    var secondArg: Any? = null

    lateinit var recorder: MetricsRecorder
    lateinit var metrics: MetricEvent
    var result: Result<Any?> = Result.success(null)
    lateinit var services: DeviceInfoService
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so that the resumed invoke can read the value it resumed with.
        this.result = result
        // Sets the sign bit and keeps the other bits, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        // Re-enters InitApiImpl.invoke; the state saved in this continuation stands in for the arguments.
        @Suppress("UNCHECKED_CAST")
        val resume = outer::invoke as (String?, MediationInfo?, MetricsRecorder?, Continuation<Any?>) -> Any?
        return resume(null, null, null, this)
    }

    lateinit var config: AppInfo
    /**
     * Starts at 0 for a first call.
     */
    var label: Int = 0
}
