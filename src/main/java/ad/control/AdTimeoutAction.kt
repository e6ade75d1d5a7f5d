/*
 * Handles an ad that timed out after display: it reports a timeout error to the held view
 * controller, destroys that controller, then resumes the flow.
 */
package ad.control

import app.media.AdError2 as AdError
import flow.AdFlow.ResumeInvoker
import app.animation2.AdViewController

class AdTimeoutAction(
    private val adController: AdController,
    private val onTimeout: ResumeInvoker
) : () -> Unit {

    override fun invoke() {
        val adViewController = adController.adViewHolder.ref.get() as AdViewController?

        if (adViewController != null) {
            adViewController.onError(AdError("Ad loading timeout after display"))
            AdViewController.destroy(adViewController)
        }

        // Runs even when no view controller is held, but not if onError or destroy throws first.
        onTimeout.invoke()
    }
}
