// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): job helpers.
package kotlinx.coroutines;

public final class x1_2 {
    private x1_2() {
    }

    /** Cancels the job with a message and a cause. */
    public static void b(Job job, String message, Throwable cause) {
        JobKt.cancel(job, message, cause);
    }
}
