// Stand-in for the Moloco SDK (ad network, not rebuilt): the ad web view screen's default overlay: once the ad can
// be closed it shows a close control (a "Skip" one where the ad is skippable) that closes the ad, and reports
// that it is shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.widget.TextView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices.ServiceEvents.AdServiceEvent
import overlay.OverlayOption

object DefaultComposables {

    /** The renderer's styling arguments (colours, sizes, icons) are not used: the controls are plain text. */
    @JvmStatic
    @Composable
    fun defaultContent(a: Any?, b: Any?, c: Long, d: Long, e: Long, f: Any?, g: Any?): ComposableLambda {
        val overlay: @Composable BoxScope.(Boolean, Boolean, () -> Unit, (AdServiceEvent) -> Unit, Boolean, OverlayOption, OverlayOption, () -> Unit) -> Unit =
            { canClose, _, onClose, _, skippable, closeOption, skipOption, onShown ->
                if (canClose) {
                    val label = if (skippable) "Skip" else "Close"
                    AndroidView(
                        factory = { context -> TextView(context).apply { text = label; contentDescription = label; setOnClickListener { onClose() } } },
                        modifier = Modifier.align(if (skippable) skipOption.alignment else closeOption.alignment)
                    )
                    LaunchedEffect(Unit) { onShown() }
                }
            }
        // The compiler plugin already makes the literal a composable lambda object.
        return overlay as ComposableLambda
    }
}
