// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a completion with an exception.
package kotlinx.coroutines;

public class w {
    /** The exception the work ended with. */
    public final Throwable a;
    private final boolean handled;

    public w(boolean handled, Throwable cause) {
        this.handled = handled;
        this.a = cause;
    }
}
