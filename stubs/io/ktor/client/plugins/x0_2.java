// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the timeout plugin.
package io.ktor.client.plugins;

public final class x0_2 {
    public static final Object b = new x0_2();

    private x0_2() {
    }
}
