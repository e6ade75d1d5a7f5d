// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a scoped coroutine as the undispatched start sees it.
package kotlinx.coroutines.internal;

public interface t {
    /** Completes the coroutine with a state. */
    void a0(Object state);

    /** Tries to complete with the proposed state; answers the state it is in afterwards. */
    Object b0(Object proposed);

    /** Runs what follows an undispatched completion. */
    void q0();
}
