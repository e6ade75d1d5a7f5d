// Stand-in for Facebook SDK internals (not rebuilt): an on-device model, renamed i2.b (its
// weights; m: the weight names' mapping).
package i2;

import java.util.HashMap;
import java.util.Map;

public class b {
    public static final Map<String, String> m = new HashMap<>();
    public final Map<String, a_2> a;

    public b(Map<String, a_2> weights) {
        this.a = weights;
    }
}
