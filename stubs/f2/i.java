// Stand-in for Facebook SDK internals (not rebuilt): a feature's manager, renamed f2.i (b_4:
// enabled).
package f2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i {
    public static final i a = new i();
    public static final AtomicBoolean b_4 = new AtomicBoolean(false);

    private i() {
    }

    public static void a() {
    }
}
