// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): a client plugin.
package io.ktor.client.plugins;

public final class m0 {
    public static final Object c = new m0();

    private m0() {
    }
}
