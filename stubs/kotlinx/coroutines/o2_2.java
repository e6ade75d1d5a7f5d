// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): supervisor-job factory.
package kotlinx.coroutines;

public final class o2_2 {
    private o2_2() {
    }

    /** A new supervisor job with no parent. */
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob((Job) null);
    }
}
