// Stand-in for Facebook SDK internals (not rebuilt): the instrument settings, renamed m2.b.
package m2;

public final class b {
    public static boolean a;

    private b() {
    }
}
