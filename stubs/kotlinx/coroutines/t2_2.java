// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): the timeout cancellation.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public class t2_2 extends CancellationException {
    /** The coroutine whose timeout this is. */
    public final Object b;

    public t2_2(String message, Object coroutine) {
        super(message);
        this.b = coroutine;
    }
}
