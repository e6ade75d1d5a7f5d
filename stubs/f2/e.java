// Stand-in for Facebook SDK internals (not rebuilt): a feature's manager, renamed f2.e.
package f2;

public final class e {
    public static final e a = new e();
    private boolean enabled;

    private e() {
    }

    public synchronized void a() {
        enabled = true;
    }
}
