// Stand-in for Facebook SDK internals (not rebuilt): IntegrityManager, renamed g2.b (b: enabled,
// c_3: the integrity sample gatekeeper).
package g2;

public final class b {
    public static final b a = new b();
    public static boolean b;
    public static boolean c_3;

    private b() {
    }
}
