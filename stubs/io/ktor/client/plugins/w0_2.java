// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the timeout configuration.
package io.ktor.client.plugins;

public class w0_2 {
    /** Request timeout in ms, or null for none. */
    public Long a;
    /** Connect timeout in ms, or null for none. */
    public Long b;
    /** Socket timeout in ms, or null for none. */
    public Long c;

    /** Checks a timeout value: null or positive. */
    public static Long a(Long timeoutMillis) {
        if (timeoutMillis != null && timeoutMillis <= 0) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS");
        }
        return timeoutMillis;
    }
}
