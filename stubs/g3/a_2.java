// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; a_2 = the client health metrics; a_3 = its builder.
package g3;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final f a;
    public final List<d> b;
    public final b c;
    public final String d;

    public a_2(f window, List<d> logSourceMetrics, b globalMetrics, String appNamespace) {
        a = window;
        b = logSourceMetrics;
        c = globalMetrics;
        d = appNamespace;
    }

    public static final class a_3 {
        public f a;
        public List<d> b = new ArrayList<>();
        public b c;
        public String d = "";
    }
}
