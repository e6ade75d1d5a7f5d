// Stand-in for Facebook SDK internals (not rebuilt): ThreadCheckHandler, renamed r2.a_2; a is its
// "enabled" flag.
package r2;

public final class a_2 {
    public static boolean a;

    private a_2() {
    }
}
