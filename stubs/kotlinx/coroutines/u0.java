// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a failure to dispatch.
package kotlinx.coroutines;

public class u0 extends RuntimeException {
    /** What the dispatcher threw. */
    public final Throwable b;

    public u0(Throwable cause) {
        super(cause);
        this.b = cause;
    }
}
