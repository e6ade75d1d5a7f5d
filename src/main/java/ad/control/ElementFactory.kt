/*
 * Builds a fresh AdAssetsRenderer for a phase on every call. It combines the host's receiver,
 * application context and repository value with the given phase parameters.
 */
package ad.control

import app.animation2.AdAssetsRenderer
import phase.AdPhaseParams

internal class ElementFactory(
    private val controller: CommandHost,
    private val request: AdPhaseParams
) : () -> AdAssetsRenderer {

    override fun invoke(): AdAssetsRenderer {
        return AdAssetsRenderer(
            controller.receiver,
            controller.applicationContext,
            controller.repository.value,
            request
        )
    }
}
