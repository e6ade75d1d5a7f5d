// Stand-in for an obfuscated kotlinx.coroutines internal (the real library serves the public names): two flows combined by a transform.
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class y0_2 implements Flow<Object> {
    private final Flow first;
    private final Flow second;
    private final Function3 transform;

    public y0_2(Flow first, Flow second, Function3 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.combine(first, second, transform).collect(collector, continuation);
    }
}
