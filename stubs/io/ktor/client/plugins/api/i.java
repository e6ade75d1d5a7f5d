// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the send hook.
package io.ktor.client.plugins.api;

public final class i {
    public static final i a = new i();

    private i() {
    }
}
