// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; e = the event store's limits (a = the defaults): b = storage bytes, c = events
// loaded at once, d = payload bytes kept in one row, retention = event age kept.
package l3;

public final class e {
    public static final e a = new e(10L * 1024 * 1024, 200, 80 * 1024, 7L * 24 * 60 * 60 * 1000);
    public final long b;
    private final int loadBatchSize;
    private final int maxBlobByteSizePerRow;
    public final long retention;

    public e(long maxStorageSizeInBytes, int loadBatchSize, int maxBlobByteSizePerRow, long eventCleanUpAgeMs) {
        b = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
        retention = eventCleanUpAgeMs;
    }

    public int c() {
        return loadBatchSize;
    }

    public int d() {
        return maxBlobByteSizePerRow;
    }

    public long e() {
        return b;
    }
}
