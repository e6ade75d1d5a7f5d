package app.state

/** The state groups of a shown template, which decide whether a task bucket runs. */
interface StateGroupController {
    /** True when any of the groups is enabled (an empty list always matches). */
    fun matchesAny(stateGroups: List<*>): Boolean

    /** Applies space-separated changes: "&a" enables a, "!b" disables b. */
    fun applyGroups(stateGroups: String)
}
