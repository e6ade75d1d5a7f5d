// Stand-in for Firebase concurrency (not served): a thread's settings (priority d, policy e),
// renamed h7.a_2.
package h7;

import android.os.StrictMode;

public class a_2 {
    public final int d;
    public final StrictMode.ThreadPolicy e;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.d = priority;
        this.e = policy;
    }
}
