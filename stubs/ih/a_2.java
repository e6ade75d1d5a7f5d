// Stand-in for an obfuscated library internal (vendor not identifiable; only glue clears it): an owner of
// pending entries b.
package ih;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Object> b = new ArrayList<>();
}
