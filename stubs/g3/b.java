// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; b = the global metrics.
package g3;

public final class b {
    public final e a;

    public b(e storageMetrics) {
        a = storageMetrics;
    }
}
