// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the default-request plugin.
package io.ktor.client.plugins;

public final class g {
    public static final Object b = new g();

    private g() {
    }
}
