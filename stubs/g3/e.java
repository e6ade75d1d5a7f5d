// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; e = storage used against its limit.
package g3;

public final class e {
    public final long a;
    public final long b;

    public e(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        a = currentCacheSizeBytes;
        b = maxCacheSizeBytes;
    }
}
