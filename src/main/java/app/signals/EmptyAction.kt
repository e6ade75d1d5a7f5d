package app.signals

/**
 * An action that does nothing.
 */
object EmptyAction : () -> Unit {
    /**
     * Has no side effects, so it can stand in wherever a callback is required.
     */
    override fun invoke() = Unit
}
