// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): coroutine builders.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class h_2 {
    private h_2() {
    }

    /** Launches block in scope; a null context or start takes the defaults. */
    public static Job c(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
