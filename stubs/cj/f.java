// Stand-in for ktor internals under a renamed package: the Android client engine: its lazily made dispatcher.
package cj;

import kotlin.Lazy;

public class f {
    /** The engine's dispatcher, made on first use. */
    public final Lazy<Object> b;

    public f(Lazy<Object> dispatcher) {
        this.b = dispatcher;
    }
}
