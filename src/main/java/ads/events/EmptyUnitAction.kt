/*
 * A shared no-op completion callback, handed to runTasks by dispatchEvents where nothing must
 * follow the tasks.
 */
package ads.events

object EmptyUnitAction : (() -> Unit) {

    override fun invoke() {
    }
}
