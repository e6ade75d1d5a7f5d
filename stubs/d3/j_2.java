// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; j_2 = where events go: backend a, extras b, priority c.
package d3;

import a3.e;

public final class j_2 {
    public final String a;
    public final byte[] b;
    public final e c;

    public j_2(String backendName, byte[] extras, e priority) {
        a = backendName;
        b = extras;
        c = priority;
    }

    /** The same context with another priority. */
    public j_2 d(e priority) {
        return new j_2(a, b, priority);
    }
}
