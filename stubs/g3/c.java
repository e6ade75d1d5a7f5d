// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; c = dropped events of one reason.
package g3;

public final class c {
    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }

    public final long a;
    public final a_2 b;

    public c(long eventsDroppedCount, a_2 reason) {
        a = eventsDroppedCount;
        b = reason;
    }
}
