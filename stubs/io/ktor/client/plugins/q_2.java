// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the plugin registry.
package io.ktor.client.plugins;

import kotlin.Unit;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();

    private q_2() {
    }

    public static q_2 a() {
        return INSTANCE;
    }

    /** Registers the default plugins; nothing here. */
    public Object o() {
        return Unit.INSTANCE;
    }
}
