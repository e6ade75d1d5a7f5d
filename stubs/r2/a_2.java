// Stand-in for Facebook SDK internals (not rebuilt): the thread-check switch, renamed r2.a_2.
package r2;

public final class a_2 {
    public static boolean a;

    private a_2() {
    }
}
