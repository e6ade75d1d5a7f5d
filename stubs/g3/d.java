// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; d = the dropped events of one log source (c = its field number).
package g3;

import java.util.List;

public final class d {
    public static final int c = 1;
    public final String a;
    public final List<c> b;

    public d(String logSource, List<c> logEventDropped) {
        a = logSource;
        b = logEventDropped;
    }
}
