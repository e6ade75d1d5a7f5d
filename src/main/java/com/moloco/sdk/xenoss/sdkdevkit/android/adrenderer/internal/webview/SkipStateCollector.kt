/*
 * Copies each emitted Boolean into the shared canClose flow, so collecting a flow with it mirrors
 * that flow into canClose.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SkipStateCollector(
    private val canClose: MutableStateFlow<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        canClose.value = value
    }
}
