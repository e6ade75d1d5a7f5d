// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad source; e is its name in log messages,
// k the waterfall it polls and l that waterfall's ad units.
package bidmachine.ads;

import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    public final String e;
    public String k;
    public final List<Object> l = new ArrayList<>();

    public a0_2(String name) {
        this.e = name;
    }
}
