/*
 * Builds a log line that pairs a target with its value, formatted fresh on each call.
 */
package ads.events

class TargetValueMessage(
    private val target: String,
    private val value: String,
) : (() -> Any?) {

    override fun invoke(): Any {
        return "target - $target, value - $value"
    }
}
