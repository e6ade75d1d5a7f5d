// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): a client plugin.
package io.ktor.client.plugins;

public final class e1 {
    public static final Object b = new e1();

    private e1() {
    }
}
