// Stand-in for Facebook SDK internals (not rebuilt): a feature's manager, renamed j2.d (b: started
// once, a: its instance, b(): switches the feature on).
package j2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d {
    public static final d a = new d();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    private boolean enabled;

    private d() {
    }

    public synchronized void b() {
        enabled = true;
    }
}
