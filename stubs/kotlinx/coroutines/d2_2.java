// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): job-state markers.
package kotlinx.coroutines;

public final class d2_2 {
    /** The state a job is in while it waits for its children. */
    public static final Object b = new Object();

    private d2_2() {
    }

    /** The value a finished job's state stands for. */
    public static Object a(Object state) {
        return state;
    }
}
