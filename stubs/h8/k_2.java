// Stand-in for Firebase Functions (not served): the per-region instances (a) and their factory
// (b), renamed h8.k_2.
package h8;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    public final Map<String, g> a = new HashMap<>();
    public final Factory b;

    public k_2(w6.g app) {
        this.b = region -> new g(app.a, region);
    }

    public interface Factory {
        g a(String regionOrCustomDomain);
    }
}
