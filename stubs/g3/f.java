// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; f = a time window.
package g3;

public final class f {
    public final long a;
    public final long b;

    public f(long startMs, long endMs) {
        a = startMs;
        b = endMs;
    }
}
