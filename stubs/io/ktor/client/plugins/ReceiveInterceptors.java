// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the receive interceptor
// a plugin adds before the response is handed on.
package io.ktor.client.plugins;

public final class ReceiveInterceptors {
    private ReceiveInterceptors() {
    }

    /** The interceptor block; arity and continuation as the compiled suspend lambda takes them. */
    public static final class BeforeReceive {
        public final int arity;
        public final Object completion;

        public BeforeReceive(int arity, Object completion) {
            this.arity = arity;
            this.completion = completion;
        }
    }
}
