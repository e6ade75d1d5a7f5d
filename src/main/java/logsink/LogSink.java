package logsink;

import lazy.LazyValue;

/** Where the SDK's log messages go; lazy messages are only built if the sink writes them. */
public interface LogSink {
    void log(Object tag, String message);

    void log(Object tag, LazyValue<String> message);

    void log(String message);

    void logLazy(LazyValue<String> message);

    void logLazyKeyed(Object key, LazyValue<String> message);

    void logLazyFormatted(LazyValue<String> message);

    void logInfo(String message);

    void logException(Throwable th);

    /** An error message. */
    void e(String message);
}
