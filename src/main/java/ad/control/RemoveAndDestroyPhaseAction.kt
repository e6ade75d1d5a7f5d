/*
 * Closes a phase controller and passes a removal message with it to p0_2.r. It then removes the
 * controller from the ad controller's list and destroys it. Closing comes first, so destroy always
 * sees an already closed phase.
 */
package ad.control

import io.bidmachine.p0_2

class RemoveAndDestroyPhaseAction(
    private val phaseController: AdPhaseController,
    private val adController: AdController
) : () -> Unit {

    override fun invoke() {
        phaseController.close(true)
        p0_2.r(adController.logger, false, "removeAndDestroyAdPhaseController (%s)", phaseController)

        adController.phaseControllers.remove(phaseController)
        adController.destroyPhaseController(phaseController)
    }
}
