// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): the JSON configuration builder.
package nl;

public final class e {
    /** Unknown keys in the input are skipped. */
    public boolean c;
    /** Input may be lenient JSON (unquoted strings and keys). */
    public boolean d;
}
