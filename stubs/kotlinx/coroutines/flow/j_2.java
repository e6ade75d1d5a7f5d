// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): flow operators.
package kotlinx.coroutines.flow;

import kotlinx.coroutines.CoroutineScope;

public final class j_2 {
    private j_2() {
    }

    /** The flow as a state flow started in the scope, holding initial until the first value. */
    public static StateFlow t(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }
}
