// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): a client plugin.
package io.ktor.client.plugins;

public final class i {
    public static final Object a = new i();

    private i() {
    }
}
