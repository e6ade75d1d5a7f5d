// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): the dispatchers holder.
package kotlinx.coroutines;

import dispatch.Dispatcher;

public final class z0_2 {
    /** The default dispatcher. */
    public static final Dispatcher a = new Dispatcher(Dispatchers.getDefault());

    private z0_2() {
    }
}
