// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the request-retry configuration.
package io.ktor.client.plugins;

public class l0 {
    /** Modifies each retried request. */
    public Object e;
    /** Most retries. */
    public int f;
    private Object retryIf;
    private int maxRetriesOnServerErrors;
    private boolean retryOnTimeout;
    private int maxRetriesOnException;

    /** Which responses are retried. */
    public void a(Object retryIf) {
        this.retryIf = retryIf;
    }

    /** Retries server errors up to maxRetries times. */
    public void b(int maxRetries, boolean retryOnTimeout) {
        this.maxRetriesOnServerErrors = maxRetries;
        this.retryOnTimeout = retryOnTimeout;
    }

    /** Retries exceptions up to maxRetries times. */
    public void c(int maxRetries) {
        this.maxRetriesOnException = maxRetries;
    }
}
