// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): the String companion object.
package kotlin.jvm.internal;

public final class j0 {
    public static final j0 a = new j0();

    private j0() {
    }
}
