/*
 * Keeps a locked set of enabled state-group names: applyGroups edits it from space-separated
 * tokens, and matchesAny asks whether a list names any enabled group.
 */
package app.state

class StateGroupSet(initial: ArrayList<String>) : StateGroupController {

    private val enabledGroups = HashSet<String>(initial)

    /**
     * An empty list and the name "default" both match without consulting the set, so
     * ["x","default"] returns true even when x is disabled, and a non-String element throws
     * ClassCastException.
     */
    override fun matchesAny(stateGroups: List<*>): Boolean {
        synchronized(enabledGroups) {
            if (stateGroups.isEmpty()) return true;
            for (stateName in stateGroups) {
                stateName as String
                if ("default" == stateName || enabledGroups.contains(stateName)) {
                    return true
                }
            }

            return false
        }
    }

    private fun applyGroup(group: String) {
        // Runs only under the lock taken in applyGroups: "&a" enables a, "!a" disables it unless a
        // is "default", and tokens with neither prefix are ignored.
        if (group.startsWith("&")) {
            val actualGroup = group.substring(1)
            if (!enabledGroups.contains(actualGroup)) {
                enabledGroups.add(actualGroup)
            }
        } else if (group.startsWith("!")) {
            val actualGroup = group.substring(1)
            if (actualGroup != "default") {
                enabledGroups.remove(actualGroup)
            }
        }
    }

    override fun applyGroups(stateGroups: String) {
        synchronized(enabledGroups) {
            // For example, " &a  !b c" enables a, disables b, and skips c and the empty pieces
            // left by the leading and double spaces.
            val newGroups = stateGroups
                .split(" ")
                .map { it.trim() }
                .filter { it.isNullOrBlank().not() }
            for (group in newGroups) {
                applyGroup(group)
            }
        }
    }
}
