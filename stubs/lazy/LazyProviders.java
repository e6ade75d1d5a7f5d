// Stand-in for Kotlin's lazy() under the name the Moloco service locator uses.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyProviders {
    private LazyProviders() {
    }

    public static LazyProvider create(Function0<?> factory) {
        return new LazyProvider(factory);
    }
}
