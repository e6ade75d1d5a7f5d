// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): scope factory.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class j0 {
    private j0() {
    }

    /** A scope over the context, with a job of its own when the context has none. */
    public static i0 a(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }
}
