/*
 * Wraps a flow step in a no-argument callback that performs the step on each invocation.
 */
package ad.control

import flow.FlowStep

internal class FlowStepAction(
    private val receiver: FlowStep
) : () -> Unit {

    override fun invoke() {
        receiver.perform()
    }
}
