/*
 * Wraps a ResumeCallback as a no-argument action, so invoking it ends one task's wait.
 */
package ads.events

class ResumeAction(
    private val continuation: EventTaskDispatcher.ResumeCallback,
) : (() -> Unit) {

    override fun invoke() {
        continuation.resume()
    }
}
