// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): a deferred value.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface p0_2 extends Deferred<Object> {
    /** Runs handler once the value is there or has failed. */
    default DisposableHandle f(Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
