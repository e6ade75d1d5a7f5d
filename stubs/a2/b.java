// Stand-in for Facebook SDK internals (not rebuilt): a feature's manager, renamed a2.b (b: its
// log tag).
package a2;

public final class b {
    public static final b a = new b();
    public static final String b = "a2.b";

    private b() {
    }
}
