// Stand-in for Firebase concurrency (not served): an executor wrapper (delegate b), renamed h7.g.
package h7;

import java.util.concurrent.Executor;

public class g {
    public final Executor b;

    public g(Executor delegate) {
        this.b = delegate;
    }
}
