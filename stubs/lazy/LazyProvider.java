// Stand-in for Kotlin's Lazy under the name the Moloco service locator uses: a value built by its factory on the
// first getValue(), once, then kept.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Lazy<Object> {
    private final Lazy<Object> lazy;

    LazyProvider(Function0<?> factory) {
        this.lazy = LazyKt.lazy(factory::invoke);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
