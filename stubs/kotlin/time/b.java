// Stand-in for an obfuscated Kotlin standard library internal (the real stdlib serves the public names): a boxed duration.
package kotlin.time;

public final class b {
    /** The duration's raw value. */
    public final long a;

    public b(long rawValue) {
        this.a = rawValue;
    }
}
