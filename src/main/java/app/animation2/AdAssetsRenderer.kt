package app.animation2

import android.content.Context
import io.bidmachine.rendering.Repository
import phase.AdPhaseParams

/** Renders the assets of one ad phase, loading them through the repository for the receiver. */
class AdAssetsRenderer(
    val receiver: Any?,
    val context: Context,
    val repository: Repository,
    val params: AdPhaseParams,
)
