// Stand-in for an R8-merged factory lambda the Moloco service locator names (its session store); the product came
// from vendor code that is not rebuilt.
package androidx.room;

import kotlin.jvm.functions.Function0;

public class x implements Function0<Object> {
    public final int kind;

    public x(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
