// Stand-in for an ad SDK lazy log message (renamed, not rebuilt): built only when it is logged.
package lazylog;

public final class LogMessage {
    private LogMessage() {
    }

    public interface Supplier {
        Object get();
    }
}
