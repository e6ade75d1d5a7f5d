// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the timeout plugin's send
// handler with the configured timeouts.
package io.ktor.client.plugins;

public final class x0_2$b {
    public final Long requestTimeout;
    public final Long connectTimeout;
    public final Long socketTimeout;
    public final Object completion;

    public x0_2$b(Long requestTimeout, Long connectTimeout, Long socketTimeout, Object completion) {
        this.requestTimeout = requestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.completion = completion;
    }
}
