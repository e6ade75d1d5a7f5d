/*
 * Closes an ad phase and then destroys the ad's current view controller, if one is held, as a
 * no-argument callback. A null phase controller skips only the close step.
 */
package ad.control

import flow.AdFlow.ResumeInvoker
import app.animation2.AdViewController

class AdPhaseCloseAction(
    private val phaseController: AdPhaseController?,
    private val adController: AdController,
    private val onFinished: ResumeInvoker?
) : () -> Unit {

    override fun invoke() {
        try {
            phaseController?.close(true)

            val adViewController = adController.adViewHolder.ref.get() as AdViewController?

            if (adViewController != null) {
                AdViewController.destroy(adViewController)
            }
        } finally {
            onFinished?.invoke()
        }
    }
}
