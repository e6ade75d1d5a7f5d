// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; q_2 = its listener set: a_2 = an event sent to each listener, b = told with the
// flags of all events sent in one iteration.
package c5;

public final class q_2 {
    private q_2() {}

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b {
        void a(Object listener, k_2 flags);
    }
}
