// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): the main-thread dispatcher holder.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class r_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private r_2() {
    }
}
