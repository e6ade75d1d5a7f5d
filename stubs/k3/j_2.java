// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; j_2 = the work initializer: reschedules (c) every context that still has events
// in the store (b).
package k3;

public final class j_2 {
    public interface Scheduler {
        void b(d3.j_2 context, int attemptNumber);
    }

    public final l3.d b;
    public final Scheduler c;

    public j_2(l3.d store, Scheduler scheduler) {
        b = store;
        c = scheduler;
    }
}
