// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): type intrinsics.
package kotlin.jvm.internal;

public final class k0 {
    private k0() {
    }

    /** Checks obj before it is cast to a function of the given arity. */
    public static Object d(int arity, Object obj) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }
}
