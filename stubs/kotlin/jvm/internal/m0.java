// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): a type reference that renders itself as source text.
package kotlin.jvm.internal;

public interface m0 {
    /** The type as written in source; primitives as their wrapper names when asked. */
    String a(boolean convertPrimitiveToWrapper);
}
