// Stand-in for Facebook SDK internals (not rebuilt): a feature's manager, renamed e2.a_2 (a: its
// instance, b: enabled).
package e2;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static boolean b;

    private a_2() {
    }

    /** enable: nothing more to start here */
    public void a() {
    }
}
