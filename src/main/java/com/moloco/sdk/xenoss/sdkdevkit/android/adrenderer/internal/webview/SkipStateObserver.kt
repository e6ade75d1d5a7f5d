/*
 * Mirrors a snapshot-derived Boolean into canClose and suspends until the calling coroutine is
 * cancelled, since snapshotFlow never completes on its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.ironsource.nj_2
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun SkipStateObserver(
    state: MutableState<Boolean>,
    canClose: MutableStateFlow<Boolean>
) {
    // snapshotFlow emits only when the block's result differs from the last one, so repeated equal
    // values reach canClose once.
    val flow = snapshotFlow(nj_2(state, 2))

    val collector = SkipStateCollector(canClose)

    flow.collect(collector)
}
