// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): a response validator block.
package io.ktor.client.plugins;

public final class j_2 {
    public final int arity;
    public final Object completion;

    public j_2(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }
}
